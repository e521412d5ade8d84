/*
 * Shows the members of the stored family in a list and lets a householder add or edit members
 * through PersonalInfoEditActivity. When a family id is stored, initView asks MinePresenter for
 * the family's persons. The presenter answers through getFamilyMemberSuccess or failed, and both
 * dismiss the loading dialog. setMemberAdapter builds the adapter once and afterwards only
 * refreshes it. Results from the edit screen are merged into personalInfoList and into the list
 * saved in GuidePreferences, so both stay in step without a new request.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyMemberView;
import com.telvotor.medbasic.ui.mine.adapter.MemberAdapter;
import com.telvotor.medbasic.ui.mine.person.PersonalInfoEditActivity;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.widget.popupwindow.BottomPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 成员管理
 */
public class FamilyMemberActivity extends BaseActivity implements FamilyMemberView {

    @InjectView(R.id.layout)
    View mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_member_title)
    LinearLayout mMemberLayout;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.imageView_right)
    ImageView mRightImageView;
    @InjectView(R.id.listView_member)
    ListView mMemberListView;

    /**
     * Bottom menu opened from the header's right button. It is created in initView and gets its
     * click handler in setListener, so initView must run first.
     */
    BottomPopupWindow dialog;

    MinePresenter minePresenter;
    /**
     * Starts empty and is replaced by the presenter's list on success; add and edit results change
     * whichever list it holds at that time.
     */
    List<PersonalInfo> personalInfoList;
    MemberAdapter mMemberAdapter;



    @Override
    public void setView() {
        setContentView(R.layout.activity_family_member_manage);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        // Only householders get the right-hand menu button, which is the way to reach the add
        // item.
        if (MedApplication.isHouseHolder) {
            mRightLayout.setVisibility(View.VISIBLE);
            mRightImageView.setVisibility(View.VISIBLE);
            mRightImageView.setBackgroundResource(R.drawable.all_more);
        }
        mTitleTextView.setText(getString(R.string.family_manage_member));

        dialog = new BottomPopupWindow(this);
        dialog.setMenusDatas(initMenuData());

        //个人信息
        minePresenter = new MinePresenter(this);
        personalInfoList = new ArrayList<>();

        // A stored family id of 0 means no request and no loading dialog, so the list stays empty.
        if (GuidePreferences.loadFamilyId(this) != 0) {
            minePresenter.getPersons(GuidePreferences.loadFamilyId(this));
            showLoadingDialog();
        }
    }

    private String[] initMenuData() {
        String[] menus ={
                getString(R.string.family_manage_member_menu_add),
        };
        return menus;
    }

    @Override
    public void setListener() {

        dialog.setOnItemClickListener(new BottomPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0://添加成员
                        // With family id 0, the family info edit dialog opens instead of the
                        // member edit screen, which would otherwise get a null PersonalInfo extra
                        // and request code 10.
                        if (GuidePreferences.loadFamilyId(mContext) == 0) {
                            DialogCustomUtils.showFamilyInfoEditDialog(mContext);
                        }
                        else {
                            //跳转到添加成员页面
                            startActivityForResult(new Intent(mContext, PersonalInfoEditActivity.class)
                                    .putExtra("PersonalInfo", (Serializable) null), 10);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                dialog.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    //获取成员信息
    @Override
    public void getFamilyMemberSuccess(List<PersonalInfo> personalInfoList) {
        // An empty result leaves any existing adapter untouched, so rows from an earlier load
        // would still show; a non-empty result creates or refreshes the adapter.
        disMissLoadingDialog();
        this.personalInfoList = personalInfoList;
        if (personalInfoList.size() > 0) {
            setMemberAdapter();
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setMemberAdapter() {
        // The button listener is attached only with the first adapter. It reads the
        // personalInfoList field at click time, so after a reload the position indexes the newest
        // list. Request code 20 marks the edit path.
        if (mMemberAdapter == null) {
            mMemberAdapter = new MemberAdapter(this, personalInfoList);
            mMemberListView.setAdapter(mMemberAdapter);
            mMemberAdapter.setOnButtonClickListener(new MemberAdapter.OnButtonClickListener() {
                @Override
                public void onClick(int position) {
                    //跳转到编辑页面
                    startActivityForResult(new Intent(mContext,
                                    PersonalInfoEditActivity.class)
                                    .putExtra("PersonalInfo", personalInfoList.get(position))
                                    .putExtra("from", "FamilyMemberActivity"),
                            20);
                }
            });
        } else {
            mMemberAdapter.updateMember(personalInfoList);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the add flow; every other code, including 20 from the edit button, is
        // handled as an edit. Results other than RESULT_OK are ignored.
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK) {
                    PersonalInfo personalInfo =
                            (PersonalInfo) data.getSerializableExtra("PersonalInfo");
                    // The new member is appended in memory first, so setMemberAdapter can create
                    // the adapter when this is the first row or refresh it otherwise.
                    personalInfoList.add(personalInfo);
                    setMemberAdapter();

                    //保存到本地
                    List<PersonalInfo> familyPersonList = GuidePreferences.loadFamilyPersons(mContext);
                    familyPersonList.add(personalInfo);
                    GuidePreferences.saveFamilyPersons(mContext, familyPersonList);
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    PersonalInfo personalInfo =
                            (PersonalInfo) data.getSerializableExtra("PersonalInfo");
                    // Every entry with an equal person id is replaced, not just the first. For
                    // example, with ids 3, 5 and 7 and a result for 5, only the middle entry
                    // changes. A result whose id matches nothing changes nothing.
                    for(int i = 0; i < personalInfoList.size(); i++) {
                        if (personalInfoList.get(i).getPersonId() == personalInfo.getPersonId()) {
                            personalInfoList.set(i, personalInfo);
                        }
                    }
                    // The adapter is still null when no member was ever loaded, so the refresh is
                    // skipped.
                    if (mMemberAdapter != null) {
                        mMemberAdapter.updateMember(personalInfoList);
                    }
                    //保存到本地
                    List<PersonalInfo> familyPersonList = GuidePreferences.loadFamilyPersons(mContext);
                    // The same id match runs against the saved list, so an edit made here is kept
                    // locally without refetching.
                    for(int i = 0; i < familyPersonList.size(); i++) {
                        if (familyPersonList.get(i).getPersonId() == personalInfo.getPersonId()) {
                            familyPersonList.set(i, personalInfo);
                        }
                    }
                    GuidePreferences.saveFamilyPersons(mContext, familyPersonList);

                }
                break;

        }

    }
}
