/*
 * Tests the householder's personal information screens end to end under Robolectric. setUp logs in
 * before each test, and the Mine tab's rows open the record and edit screens. Field and picker
 * screens are filled through TestSupport helpers. Each save is checked in the server store, in the
 * profile and family list cached by GuidePreferences, and on screen. mineEdit is the common way
 * into the editor and waits until it has loaded the more-tab data, so tests that open that tab see
 * its values. Several tests first check that bad input is refused with a toast before a good value
 * is accepted.
 */
package com.telvotor.medbasic.ui.mine.person;

import static com.telvotor.medbasic.TestSupport.child;
import static com.telvotor.medbasic.TestSupport.back;
import static com.telvotor.medbasic.TestSupport.type;
import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.main.MainActivity;
import com.telvotor.medbasic.ui.main.fragment.MineFragment;
import com.telvotor.medbasic.ui.mine.AddressEditActivity;
import com.telvotor.medbasic.ui.mine.MobileChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** Personal information: view, edit and save, more tab, address, portrait, mobile. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoJobsTest extends TestSupport {

    /**
     * Shared application context, used for string lookups, the latest popup window and
     * GuidePreferences reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh log-in as the householder, PersonId 1.
        main = TestSupport.loginHouseholder();
    }

    @Test
    public void mineHeaderShowsTheStoredPerson() throws Exception {
        View mine = mineTab();
        assertEquals("张伟", ((TextView) mine.findViewById(R.id.textView_name)).getText().toString());
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.textView_username)).getText().toString());
    }

    @Test
    public void informationShowsTheStoredRecordThroughTheCodeTablesAndTheMoreTab() throws Exception {
        // The create link on the main screen opens the read-only record screen. Its coded fields,
        // such as sex and certificate type, must appear as text.
        main.findViewById(R.id.textView_person_information_create).performClick();
        PersonalInformationActivity info = TestSupport.open(shadowOf(main).getNextStartedActivity());
        assertEquals("张伟", text(info, R.id.textView_name));
        assertEquals("男", text(info, R.id.textView_sex));
        assertEquals("居民身份证", text(info, R.id.textView_certificate_type));
        assertEquals("户主", text(info, R.id.textView_relationship));
        // The body height appears later than the basic fields, so the test waits for it instead of
        // reading it at once.
        TestSupport.waitFor(() -> text(info, R.id.textView_body_height).equals("175.0 cm"));
        // Opening the more tab must reveal its layout, filled with the stored activity and smoking
        // values.
        info.findViewById(R.id.button_personal_info_more).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_personal_info_more).getVisibility());
        assertEquals("散步,太极拳", text(info, R.id.textView_body_activity));
        assertEquals("已戒烟", text(info, R.id.textView_smoke_status));

        // Edit passes the record on as a serializable PersonalInfo extra. Only the target class
        // and PersonId 1 are checked here; the screen is not opened.
        info.findViewById(R.id.layout_right).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(PersonalInfoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, ((PersonalInfo) edit.getSerializableExtra("PersonalInfo")).getPersonId());
    }

    @Test
    public void editedNameAndEthnicityAreSavedAndTheUserStaysLoggedIn() throws Exception {
        PersonalInfoEditActivity edit = mineEdit();
        InformationChangeActivity name = child(edit, R.id.layout_name);
        assertEquals("张伟", text(name, R.id.editText));
        // A name made only of blanks is refused with the name hint toast, and the field screen
        // stays open for another try.
        type(name, R.id.editText, "  ");
        name.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.personal_info_name_hint));
        type(name, R.id.editText, "张伟明");
        name.findViewById(R.id.layout_right).performClick();
        back(edit, name);
        edit.findViewById(R.id.layout_ethnicity).performClick();
        // Ethnicity entry 1 shows 蒙古族 and is expected to be stored as code "2".
        TestSupport.pick(1);
        assertEquals("蒙古族", text(edit, R.id.textView_ethnicity));

        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.all_save_success));
        // The save must keep the password and the session: the stored session key still leads to
        // the same row. The cached profile and the first cached family member must both carry the
        // new name.
        JSONObject row = server.store.find("Persons", "PersonId", 1);
        assertEquals("张伟明", row.getString("Name"));
        assertEquals("2", row.getString("Ethnicity"));
        assertEquals("123456", row.getString("Password"));
        PersonalInfo stored = GuidePreferences.loadPersonalInfo(app);
        assertEquals("张伟明", stored.getName());
        assertEquals(row, server.store.personBySession(stored.getSessionKey()));
        assertEquals("张伟明", GuidePreferences.loadFamilyPersons(app).get(0).getName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void moreTabIsSavedAfterTheBasicRecord() throws Exception {
        PersonalInfoEditActivity edit = mineEdit();
        edit.findViewById(R.id.button_personal_info_more).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_personal_info_more).getVisibility());
        assertEquals("175.0 cm", text(edit, R.id.textView_body_height));
        InformationChangeActivity height = child(edit, R.id.layout_body_height);
        assertEquals("175.0", text(height, R.id.editText));
        // a height that is not a number is asked for again
        type(height, R.id.editText, "163cm");
        // Confirming 163cm returns to the editor, which shows the height hint toast and keeps
        // 175.0 cm.
        height.findViewById(R.id.layout_right).performClick();
        back(edit, height);
        TestSupport.waitForToast(app.getString(R.string.personal_info_body_height_hint));
        assertEquals("175.0 cm", text(edit, R.id.textView_body_height));
        // A new field screen is opened for the second try.
        height = child(edit, R.id.layout_body_height);
        type(height, R.id.editText, "163.5");
        height.findViewById(R.id.layout_right).performClick();
        back(edit, height);
        edit.findViewById(R.id.layout_smoke_status).performClick();
        // Smoking entry 2 is expected to be stored as "3".
        TestSupport.pick(2);

        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.all_save_success));
        // The more-tab values go to PHRAddlInfos. The unchanged weight of 72.5 must be saved along
        // with the new height of 163.5.
        JSONObject saved = server.store.find("PHRAddlInfos", "PersonId", 1);
        assertEquals(163.5, saved.getDoubleValue("BodyHeight"), 0);
        assertEquals(72.5, saved.getDoubleValue("BodyWeight"), 0);
        assertEquals("3", saved.getString("SmkState"));
    }

    @Test
    public void addressFromTheCityPickerIsSavedWithThePerson() throws Exception {
        PersonalInfoEditActivity edit = mineEdit();
        AddressEditActivity address = child(edit, R.id.layout_residence_address);
        // Confirming an empty address screen is refused with the area hint toast.
        address.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.family_info_area_hint));
        TestSupport.enterAddress(edit, address);
        assertEquals("北京 北京 东城区 东华门街道 阳光路88号", text(edit, R.id.textView_residence_address));
        // Reopening the address screen must show the saved room number, and leaving it with
        // layout_left changes nothing.
        AddressEditActivity reopened = child(edit, R.id.layout_residence_address);
        assertEquals("88号", text(reopened, R.id.editText_number));
        reopened.findViewById(R.id.layout_left).performClick();
        // Removes the next started intent recorded on the editor, so a later lookup does not read
        // it.
        shadowOf(edit).getNextStartedActivity();

        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.all_save_success));
        // The address is saved as an object under the person row, with its district and full text.
        // The room number is also cached locally.
        JSONObject saved = server.store.find("Persons", "PersonId", 1).getJSONObject("Address");
        assertEquals("东城区", saved.getString("District"));
        assertEquals("北京 北京 东城区 东华门街道 阳光路88号", saved.getString("FullText"));
        assertEquals("88号", GuidePreferences.loadPersonalInfo(app).getAddress().getRoom());
    }

    @Test
    public void croppedAlbumPhotoIsUploadedServedAndSavedAsThePortrait() throws Exception {
        PersonalInfoEditActivity edit = mineEdit();
        edit.findViewById(R.id.layout_personal_head).performClick();
        // Entry 1 of the portrait menu must start an ACTION_PICK album request.
        ListView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.fullHeightListView_dialog);
        menu.performItemClick(null, 1, 1);
        Intent album = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());

        new File(MedApplication.sdCardPath).mkdirs(); // made at start-up where external storage is mounted
        // Writes a 40 by 40 PNG into the cache directory, to be returned as the picked photo.
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1EAE98);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the photo must start a crop request for the same Uri.
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        // The crop request may come wrapped in a chooser, with the real intent under EXTRA_INTENT,
        // so both forms are accepted.
        Intent cropper = crop.hasExtra(Intent.EXTRA_INTENT) ? (Intent) crop.getParcelableExtra(Intent.EXTRA_INTENT) : crop;
        assertEquals(Uri.fromFile(photo), cropper.getData());
        // Writes the photo to the crop output path, as a crop app would. It then reports success
        // with no data, which starts the upload.
        Files.copy(photo.toPath(), new File(((Uri) cropper.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        TestSupport.waitForToast(app.getString(R.string.personal_info_header_uplaod_success));
        // Once the success toast appears, the editor must show the uploaded image.
        assertNotNull(((ImageView) edit.findViewById(R.id.roundImageView_head_edit)).getDrawable());

        edit.findViewById(R.id.layout_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.all_save_success));
        String portrait = server.store.find("Persons", "PersonId", 1).getString("Portrait");
        // The saved portrait path must start with /files/portrait/1_ and end with the file name.
        // Reading that path from the server must return at least one byte.
        assertTrue(portrait, portrait.startsWith("/files/portrait/1_") && portrait.endsWith("photo.png"));
        try (InputStream in = new URL(server.base + portrait).openStream()) {
            assertTrue(in.read() != -1);
        }
    }

    @Test
    public void newMobileNumberIsVerifiedThenSavedWithThePerson() throws Exception {
        PersonalInfoEditActivity edit = mineEdit();
        MobileChangeActivity mobile = child(edit, R.id.layout_mobile_number);
        // Entering the current number is refused before any code is sent.
        type(mobile, R.id.editText_phone, "13800000001");
        mobile.findViewById(R.id.button_get_code).performClick();
        TestSupport.waitForToast(app.getString(R.string.mobile_change_new_number_same));
        type(mobile, R.id.editText_phone, "13900000009");
        mobile.findViewById(R.id.button_get_code).performClick();
        TestSupport.waitForToast(app.getString(R.string.register_get_code_success));
        // The code is read back from the store, which must have recorded it for the new number
        // with System 3.
        List<JSONObject> codes = server.store.where("VerificationCodes", "Mobile", "13900000009");
        assertEquals(3, codes.get(0).getIntValue("System"));
        type(mobile, R.id.editText_code, codes.get(0).getString("Code"));
        mobile.findViewById(R.id.button).performClick();
        // back() returns the verified number to the editor, which shows it before any save.
        back(edit, mobile);
        assertEquals("13900000009", text(edit, R.id.textView_mobile_number));

        edit.findViewById(R.id.layout_right).performClick();
        // Saving a changed number asks for confirmation first, and button_right confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        TestSupport.waitForToast(app.getString(R.string.all_save_success));
        assertEquals("13900000009", server.store.find("Persons", "PersonId", 1).getString("MobileNumber"));
        // After the save, the person can also be found by the new number.
        assertNotNull(server.store.find("Persons", "MobileNumber", "13900000009"));
    }

    /** The Mine tab's view. */
    private View mineTab() throws Exception {
        main.findViewById(R.id.layout_main_mine).performClick();
        // The fragment is added after the click, so the code polls for it instead of reading it at
        // once.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment));
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    /** Opens the edit screen from the Mine tab's personal information row, once its record has loaded. */
    private PersonalInfoEditActivity mineEdit() throws Exception {
        mineTab().findViewById(R.id.layout_personal_information).performClick();
        PersonalInfoEditActivity edit = TestSupport.open(shadowOf(main).getNextStartedActivity());
        // phrAddlInfo is loaded after the screen opens. Waiting for it keeps the more-tab values
        // from being read before they are there.
        TestSupport.waitFor(() -> edit.phrAddlInfo != null);
        return edit;
    }
}
