/*
 * Shows PromptDialog prompts. Each method builds a dialog with a title, a left button set without
 * arguments and a right button whose listener acts on the passed context, then shows it at once.
 * Two methods send the user to the family or personal information screen to fill in missing data.
 * The third asks whether to leave the edit state and calls onBackPressed when the right button is
 * pressed.
 */
package com.telvotor.medbasic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvotor.medbasic.ui.mine.family.FamilyInformationActivity;
import com.telvotor.medbasic.ui.mine.person.PersonalInformationActivity;
import com.telvotor.medbasic.widget.dialog.PromptDialog;

public class DialogCustomUtils {

    public static void showFamilyInfoEditDialog(final Context context) {
        // No reference to the dialog is kept; it is built and shown in one chain.
        new PromptDialog(context).builder()
                .setTitle("您还没有完善家庭信息")
                .setLeftButton()
                .setRightButton("去完善", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, FamilyInformationActivity.class));
                    }
                })
                .show();
    }

    public static void showPersonalInfoEditDialog(final Context context) {
        new PromptDialog(context).builder()
                .setTitle("您还没有完善个人信息")
                .setLeftButton()
                .setRightButton("去完善", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, PersonalInformationActivity.class));
                    }
                })
                .show();
    }

    /**
     * Takes an Activity rather than a Context because onBackPressed is an Activity method.
     */
    public static void showEditStatusDialog(final Activity context) {
        new PromptDialog(context).builder()
                .setTitle("当前为编辑状态，是否退出？")
                .setLeftButton()
                .setRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.onBackPressed();
                    }
                })
                .show();
    }

}
