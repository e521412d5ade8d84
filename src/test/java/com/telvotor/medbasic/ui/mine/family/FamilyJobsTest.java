/*
 * Drives the family part of the Mine tab end to end under Robolectric. Each test logs in, walks
 * from the Mine tab to a screen by clicking views and opening the intents they start, and fills in
 * forms, field screens and picker dialogs. It then checks both what the screen shows and the rows
 * in the inherited server store. Navigation runs through fromMine, then started, then open or
 * start. open returns a running activity, while start returns its controller so the test can pause
 * and resume the screen and check the values it shows afterwards. Where a test needs another
 * starting state, it edits the seeded rows in the store before log-in, as contractDoctor and the
 * PersonalInfoCreated flag do.
 */
package com.telvotor.medbasic.ui.mine.family;

import static com.telvotor.medbasic.TestSupport.child;
import static com.telvotor.medbasic.TestSupport.back;
import static com.telvotor.medbasic.TestSupport.asset;
import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.main.fragment.MineFragment;
import com.telvotor.medbasic.ui.mine.ContractServiceActivity;
import com.telvotor.medbasic.ui.mine.hardware.HardwareActivity;
import com.telvotor.medbasic.ui.mine.hardware.HardwareNewActivity;
import com.telvotor.medbasic.ui.mine.hardware.HardwareU80EHActivity;
import com.telvotor.medbasic.ui.mine.hardware.HardwareU80EHDetailActivity;
import com.telvotor.medbasic.ui.mine.person.InformationChangeActivity;
import com.telvotor.medbasic.ui.mine.person.PersonalInfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Mine tab: family record, members, family doctor, contract agreement and devices. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest extends TestSupport {

    @Test
    public void familyRecordIsShownEditedAndSaved() throws Exception {
        // start keeps the controller rather than just the activity, so the pause and resume at the
        // end can bring this record screen back after the editor has finished.
        ActivityController<FamilyInformationActivity> info = start(fromMine(R.id.layout_family_manage), R.id.layout_family_manage_information);
        assertEquals("1", text(info.get(), R.id.textView_family_number));
        assertEquals("北京市北京市和平区阳光路66号3单元502", text(info.get(), R.id.textView_family_address));
        assertEquals("楼房", text(info.get(), R.id.textView_housing_type));
        assertEquals("85㎡", text(info.get(), R.id.textView_living_area));

        // layout_right on the record screen opens the editor. The pick(1) on the housing type that
        // follows is expected to store code 2 and show 平房, one above the picked index.
        FamilyInfoEditActivity edit = open(info.get(), R.id.layout_right);
        edit.findViewById(R.id.layout_housing_type).performClick();
        TestSupport.pick(1);
        InformationChangeActivity area = child(edit, R.id.layout_living_area);
        assertEquals("85", text(area, R.id.editText));
        // an area that is not a whole number is asked for again
        ((EditText) area.findViewById(R.id.editText)).setText("92.5");
        // Confirming 92.5 closes the field screen. The rejection only shows as a toast once back()
        // has delivered the result to the editor, and the editor keeps showing 85㎡.
        area.findViewById(R.id.layout_right).performClick();
        back(edit, area);
        TestSupport.waitForToast(TestSupport.str(R.string.info_living_area_hint));
        assertEquals("85㎡", text(edit, R.id.textView_living_area));
        // A new field screen is opened for the second try, because the earlier one has already
        // returned its result.
        area = child(edit, R.id.layout_living_area);
        ((EditText) area.findViewById(R.id.editText)).setText("92");
        area.findViewById(R.id.layout_right).performClick();
        back(edit, area);
        // Saving finishes the editor. Waiting on isFinishing keeps the store from being read
        // before the save has gone through.
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitFor(edit::isFinishing);

        JSONObject family = server.store.find("Families", "FamilyId", 1);
        assertEquals(2, family.getIntValue("HousingType"));
        assertEquals(92, family.getIntValue("LivingArea"));
        // After a pause and resume, the record screen is expected to show the saved values, 平房 and
        // 92㎡.
        info.pause().resume();
        assertEquals("平房", text(info.get(), R.id.textView_housing_type));
        assertEquals("92㎡", text(info.get(), R.id.textView_living_area));
    }

    @Test
    public void residentWithoutAFamilyCreatesOne() throws Exception {
        // Person 3 is flagged as having a personal record but belongs to no family, so the record
        // screen must offer 创建 in place of 编辑.
        server.store.find("Persons", "PersonId", 3).put("PersonalInfoCreated", true);
        // Logs in with person 3's mobile instead of the householder's.
        ActivityController<FamilyInformationActivity> info = start(fromMine("13800000003", R.id.layout_family_manage), R.id.layout_family_manage_information);
        assertEquals("创建", text(info.get(), R.id.textView_right));
        assertEquals(View.VISIBLE, info.get().findViewById(R.id.textView_right).getVisibility());

        FamilyInfoEditActivity edit = open(info.get(), R.id.layout_right);
        // The address entered here is the one the record screen is later expected to show in full.
        TestSupport.enterAddress(edit, child(edit, R.id.layout_family_address));
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitFor(edit::isFinishing);

        // The new family is found by its PersonId, and the person row must carry the same
        // FamilyId, so the two rows point at each other.
        JSONObject family = server.store.find("Families", "PersonId", 3);
        assertEquals(family.getIntValue("FamilyId"), server.store.find("Persons", "PersonId", 3).getIntValue("FamilyId"));
        info.pause().resume();
        assertEquals("编辑", text(info.get(), R.id.textView_right));
        assertEquals("北京 北京 东城区 东华门街道 阳光路88号", text(info.get(), R.id.textView_family_address));
    }

    @Test
    public void memberAddedThroughThePersonEditorJoinsTheList() throws Exception {
        FamilyMemberActivity members = open(fromMine(R.id.layout_family_manage), R.id.layout_family_manage_member);
        ListView list = (ListView) members.findViewById(R.id.listView_member);
        // The family starts with two members, and the list must have loaded them before the add
        // menu is used.
        TestSupport.waitFor(() -> list.getCount() == 2);
        members.findViewById(R.id.layout_right).performClick();
        // Entry 0 of the bottom menu starts the person editor, and child(members, 0) opens
        // whatever screen was started without clicking anything.
        menu(0);
        PersonalInfoEditActivity edit = child(members, 0);
        // The more tab is refused with a toast while the member has not been saved yet.
        edit.findViewById(R.id.button_personal_info_more).performClick();
        TestSupport.waitForToast(edit.getString(R.string.personal_info_more_add));
        // Each save attempt with required fields missing is expected to stop at the first one
        // missing, in the order name, gender, relationship. The test fills them in one at a time
        // between attempts.
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(edit.getString(R.string.personal_info_name_hint));
        InformationChangeActivity name = child(edit, R.id.layout_name);
        ((EditText) name.findViewById(R.id.editText)).setText("张小明");
        name.findViewById(R.id.layout_right).performClick();
        back(edit, name);
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(edit.getString(R.string.personal_info_gender_hint));
        edit.findViewById(R.id.layout_sex).performClick();
        TestSupport.pick(0);
        edit.findViewById(R.id.layout_certificate_type).performClick();
        TestSupport.pick(0);
        InformationChangeActivity number = child(edit, R.id.layout_certificate_number);
        ((EditText) number.findViewById(R.id.editText)).setText("110101201001015678");
        number.findViewById(R.id.layout_right).performClick();
        back(edit, number);
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(edit.getString(R.string.personal_info_relationship_hint));
        edit.findViewById(R.id.layout_relationship).performClick();
        // Relationship entry 2 is expected to be stored as "3".
        TestSupport.pick(2);
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitFor(edit::isFinishing);
        // back() delivers the editor's result to the member list, which must then hold a third
        // row.
        back(members, edit);

        // The new member must show up in three places: the list row at index 2, the store's
        // Persons rows for family 1, and the family list cached by GuidePreferences at the same
        // index.
        assertEquals(3, list.getCount());
        assertEquals("张小明", row(list, 2, R.id.textView_name));
        assertEquals("2010-01-01", row(list, 2, R.id.textView_birthday));
        assertEquals(3, server.store.where("Persons", "FamilyId", 1).size());
        assertEquals("3", server.store.find("Persons", "Name", "张小明").getString("RelationshipHouseholder"));
        assertEquals("张小明", GuidePreferences.loadFamilyPersons(members).get(2).getName());
    }

    @Test
    public void memberEditedFromTheListComesBackChanged() throws Exception {
        FamilyMemberActivity members = open(fromMine(R.id.layout_family_manage), R.id.layout_family_manage_member);
        ListView list = (ListView) members.findViewById(R.id.listView_member);
        TestSupport.waitFor(() -> list.getCount() == 2);
        // A fresh row view for position 1 is built to reach its detail button, which starts the
        // editor for 李娜, PersonId 2.
        list.getAdapter().getView(1, null, list).findViewById(R.id.button_detail).performClick();
        // The editor gets its own copy of the member, as on a device, not the list's object.
        Parcel parcel = Parcel.obtain();
        shadowOf(members).peekNextStartedActivity().writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or the intent would be read
        // from the end of the written data.
        parcel.setDataPosition(0);
        PersonalInfoEditActivity edit = TestSupport.open(Intent.CREATOR.createFromParcel(parcel));
        InformationChangeActivity name = child(edit, R.id.layout_name);
        assertEquals("李娜", text(name, R.id.editText));
        ((EditText) name.findViewById(R.id.editText)).setText("李娜娜");
        name.findViewById(R.id.layout_right).performClick();
        back(edit, name);
        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitFor(edit::isFinishing);
        // Returning the result must update the list row and the cached family list, not only the
        // store.
        back(members, edit);

        assertEquals("李娜娜", server.store.find("Persons", "PersonId", 2).getString("Name"));
        assertEquals("李娜娜", row(list, 1, R.id.textView_name));
        assertEquals("李娜娜", GuidePreferences.loadFamilyPersons(members).get(1).getName());
    }

    @Test
    public void familyDoctorContractIsEndedByTheActionTheServerNames() throws Exception {
        // Seeding the contract before log-in makes the doctor screen load 陈明 with a signed status.
        contractDoctor();
        FamilyDoctorActivity doctor = open(fromMine(R.id.layout_family_manage), R.id.layout_family_manage_doctor);
        TestSupport.waitFor(() -> "陈明".equals(text(doctor, R.id.textView_name)));
        assertEquals("已签约", text(doctor, R.id.textView_contract_status));
        assertEquals("解除签约", text(doctor, R.id.button));

        // Ending the contract asks for confirmation, and button_right confirms it. The store is
        // then expected to hold ContractStatus 3 and DoctorId 0, and the screen to show its empty
        // layout.
        doctor.findViewById(R.id.button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button_right).performClick();
        TestSupport.waitFor(() -> doctor.findViewById(R.id.layout_data_none).getVisibility() == View.VISIBLE);
        JSONObject family = server.store.find("Families", "FamilyId", 1);
        assertEquals(3, family.getIntValue("ContractStatus"));
        assertEquals(0, family.getIntValue("DoctorId"));
    }

    @Test
    public void contractAgreementNamesTheParties() throws Exception {
        contractDoctor();
        // fromMine(0) stops at the main screen. open then finds the contract row inside the Mine
        // tab's view, because started looks ids up there.
        ContractServiceActivity contract = open(fromMine(0), R.id.layout_contract_service);
        TestSupport.waitFor(() -> "甲方：陈明".equals(text(contract, R.id.textView_first_party)));
        // The second party lists both family members joined by a full-width comma. The body text
        // must equal the contract_service.txt asset exactly.
        assertEquals("乙方：张伟，李娜", text(contract, R.id.textView_second_party));
        assertEquals("丙方：阳光社区卫生服务中心", text(contract, R.id.textView_third_party));
        assertEquals(asset("contract_service.txt"), text(contract, R.id.textView_content));
        assertTrue(text(contract, R.id.textView_content).contains("乙方（签约居民）自愿与甲方（家庭医生）"));
    }

    @Test
    public void newMonitorIsBoundAndListed() throws Exception {
        ActivityController<HardwareActivity> devices = start(fromMine(0), R.id.layout_intelligent_hardware);
        ListView list = (ListView) devices.get().findViewById(R.id.listView_hardware);
        // The family starts with one bound device.
        TestSupport.waitFor(() -> list.getCount() == 1);

        devices.get().findViewById(R.id.layout_right).performClick();
        menu(0);
        // The models screen comes from the intent the menu started, not from a clicked view, so
        // waitForStarted is called directly.
        HardwareNewActivity models = TestSupport.open(TestSupport.waitForStarted(devices.get()));
        HardwareU80EHActivity form = open(models, R.id.layout_hardware_blood_pressure_U80EH);
        ((EditText) form.findViewById(R.id.editText_imei_code)).setText("860000000000002");
        // Picking entry 1 for the first user is expected to bind PersonId 2, 李娜, into User1Person.
        form.findViewById(R.id.textView_father).performClick();
        TestSupport.pick(1);
        form.findViewById(R.id.button).performClick();
        // Binding opens the device detail screen, which must show the picked user and the IMEI.
        HardwareU80EHDetailActivity detail = TestSupport.open(TestSupport.waitForStarted(form));

        JSONObject saved = server.store.find("Devices", "Imei", "860000000000002");
        assertEquals(1, saved.getIntValue("FamilyId"));
        assertEquals(2, saved.getIntValue("User1Person"));
        TestSupport.waitFor(() -> "李娜".equals(text(detail, R.id.textView_father)));
        assertEquals("860000000000002", text(detail, R.id.textView_imei_code));
        // After a resume, the device list must reload and reach two rows.
        devices.pause().resume();
        TestSupport.waitFor(() -> list.getCount() == 2);
    }

    @Test
    public void monitorBindingIsChanged() throws Exception {
        HardwareActivity devices = open(fromMine(0), R.id.layout_intelligent_hardware);
        ListView list = (ListView) devices.findViewById(R.id.listView_hardware);
        TestSupport.waitFor(() -> list.getCount() == 1);
        // Clicking the only row opens the detail of device 860000000000001, which is bound to 张伟
        // and 李娜.
        shadowOf(list).performItemClick(0);
        HardwareU80EHDetailActivity detail = TestSupport.open(TestSupport.waitForStarted(devices));
        TestSupport.waitFor(() -> "李娜".equals(text(detail, R.id.textView_monther)));
        assertEquals("张伟", text(detail, R.id.textView_father));

        // layout_right on the detail screen opens the form, prefilled with the same IMEI.
        HardwareU80EHActivity form = open(detail, R.id.layout_right);
        assertEquals("860000000000001", text(form, R.id.editText_imei_code));
        form.findViewById(R.id.textView_monther).performClick();
        // Picking entry 2 for the second user is expected to clear that slot. The new detail
        // screen shows it empty, and User2Person is null in the store.
        TestSupport.pick(2);
        form.findViewById(R.id.button).performClick();
        HardwareU80EHDetailActivity changed = TestSupport.open(TestSupport.waitForStarted(form));
        TestSupport.waitFor(() -> "860000000000001".equals(text(changed, R.id.textView_imei_code)));
        // The old detail screen finishes when the new one starts. The family still has one device,
        // so the binding was changed in place rather than added.
        assertTrue(detail.isFinishing());
        assertEquals("", text(changed, R.id.textView_monther));
        assertNull(server.store.find("Devices", "Id", 1).get("User2Person"));
        assertEquals(1, server.store.where("Devices", "FamilyId", 1).size());
    }

    @Test
    public void imeiBoundElsewhereIsRefused() throws Exception {
        HardwareActivity devices = open(fromMine(0), R.id.layout_intelligent_hardware);
        devices.findViewById(R.id.layout_right).performClick();
        menu(0);
        HardwareNewActivity models = TestSupport.open(TestSupport.waitForStarted(devices));
        HardwareU80EHActivity form = open(models, R.id.layout_hardware_blood_pressure_U80EH);
        ((EditText) form.findViewById(R.id.editText_imei_code)).setText("860000000000001");
        form.findViewById(R.id.textView_father).performClick();
        TestSupport.pick(0);
        form.findViewById(R.id.button).performClick();
        TestSupport.waitForToast("该设备已被绑定");
        // The form stays open, and the family's device count is unchanged.
        assertFalse(form.isFinishing());
        assertEquals(1, server.store.where("Devices", "FamilyId", 1).size());
    }

    /** The family's doctor 陈明 (DoctorId 1) with a signed contract, before log-in. */
    private void contractDoctor() {
        // The family row is changed in place in the store, so the app picks up the change when it
        // loads the family after log-in.
        JSONObject family = server.store.find("Families", "FamilyId", 1);
        family.put("DoctorId", 1);
        family.put("ContractStatus", 2);
    }

    /**
     * Logs in (as the householder where no mobile is given), opens the Mine tab and clicks its row
     * (0: none); returns the activity that starts the next screen.
     */
    private static Activity fromMine(int row) throws Exception {
        return fromMine("13800000001", row);
    }

    private static Activity fromMine(String mobile, int row) throws Exception {
        // Every log-in here uses the fixed password 123456. The rows of the Mine tab are looked up
        // inside its fragment's view, so the code waits until that view exists.
        FragmentActivity main = TestSupport.login(mobile, "123456");
        main.findViewById(R.id.layout_main_mine).performClick();
        TestSupport.waitFor(() -> mine(main) != null && mine(main).getView() != null);
        // Row 0 means no click. The caller gets the main screen back and opens a Mine row itself.
        if (row == 0) {
            return main;
        }
        mine(main).getView().findViewById(row).performClick();
        // open with id 0 clicks nothing and only waits for the screen the row click started.
        return open(main, 0);
    }

    private static Fragment mine(FragmentActivity main) {
        // Returns the first MineFragment among the attached fragments, or null before the tab has
        // been opened.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment;
            }
        }
        return null;
    }

    /** Clicks the view (0: none; in the Mine tab when from is the main screen) and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id) throws Exception {
        return TestSupport.open(started(from, id));
    }

    private static <T extends Activity> ActivityController<T> start(Activity from, int id) throws Exception {
        Intent intent = started(from, id);
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() takes the activity through create, start and resume, the same state open
        // returns. The controller is kept so the caller can pause and resume it later.
        controller.setup();
        return controller;
    }

    private static Intent started(Activity from, int id) throws Exception {
        if (id != 0) {
            // On the main screen with the Mine tab attached, ids belong to the tab's view.
            // Otherwise they are looked up in the activity itself.
            View view = from instanceof FragmentActivity && mine((FragmentActivity) from) != null
                    ? mine((FragmentActivity) from).getView().findViewById(id) : from.findViewById(id);
            view.performClick();
        }
        // Waits for the intent the click started. With id 0, it picks up an intent started
        // earlier.
        return TestSupport.waitForStarted(from);
    }

    private static String row(ListView list, int position, int id) {
        // A new row view is built from the adapter with no recycled view, so it reflects the
        // adapter's current data even for rows not laid out on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Chooses the entry of the bottom menu that is showing. */
    private static void menu(int entry) {
        // The menu is taken from the application's latest popup window, so it must be the one just
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView().findViewById(R.id.fullHeightListView_dialog);
        shadowOf(items).performItemClick(entry);
    }
}
