/*
 * Checks ListUtils conversions between code values and display texts, using the code tables that
 * the model *Data classes load with the Robolectric application context. Lookups are tested one by
 * one, as comma-joined lists and with null or unknown input. A reflective sweep then requires
 * every public List getter of the listed models to return items.
 */
package com.telvotor.medbasic.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.telvotor.medbasic.model.appoint.DiagScheduleData;
import com.telvotor.medbasic.model.appoint.OPDoctorData;
import com.telvotor.medbasic.model.health.diabetes.DMComplicationData;
import com.telvotor.medbasic.model.health.diabetes.DMDrugRecordData;
import com.telvotor.medbasic.model.health.diabetes.DMInfoData;
import com.telvotor.medbasic.model.health.diabetes.DMVisitData;
import com.telvotor.medbasic.model.health.doctor.DoctorData;
import com.telvotor.medbasic.model.health.hypertension.HTNDrugRecordData;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluationData;
import com.telvotor.medbasic.model.health.hypertension.HTNInfoData;
import com.telvotor.medbasic.model.health.hypertension.HTNVisitData;
import com.telvotor.medbasic.model.health.records.PHRAllgHistData;
import com.telvotor.medbasic.model.health.records.PHRExposHistData;
import com.telvotor.medbasic.model.health.records.PHRFamHistData;
import com.telvotor.medbasic.model.health.records.PHRSickHistData;
import com.telvotor.medbasic.model.home.RecordHTNData;
import com.telvotor.medbasic.model.mine.FamilyInfoData;
import com.telvotor.medbasic.model.mine.PHRAddlInfoData;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.model.xml.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Code tables from assets/dictionary.xml through the models' own *Data classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ListUtilsTest {

    /**
     * The Robolectric application gives the models access to the app's assets.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void codeTableLookupByValueAndByText() {
        PersonalInfoData data = new PersonalInfoData(context);
        // Sex code 2 maps to 女; lookups take the value as a String, so an int goes through
        // String.valueOf.
        assertEquals("女", ListUtils.getTextByValue(data.getSexList(), String.valueOf(2)));
        // PasswordBackActivity sends this value as TypeOfCertificate; the person editor parses Sex as int
        assertEquals("3", ListUtils.getValueByText(data.getCertificateList(), "护照"));
        // The value comes back as text; parsing it shows it is numeric, 1 for 男.
        assertEquals(1, Integer.parseInt(ListUtils.getValueByText(data.getSexList(), "男")));
    }

    @Test
    public void multiValuesGoToTextsWithCommaAndBack() {
        List<Item> list = new PHRAddlInfoData(context).getPhysicalMovList();
        // Values 1 and 3 become texts joined by commas, which convert back to the same values and
        // to zero-based positions 0 and 2; getTextsByValues joins them with 、 instead.
        String texts = ListUtils.getTextsByValuesWithComma(list, "1,3");
        assertEquals("散步,球类", texts);
        assertEquals("1,3", ListUtils.getValuesByTexts(list, texts));
        assertEquals("0,2", ListUtils.getPositionsByTexts(list, texts));
        assertEquals("散步、球类", ListUtils.getTextsByValues(list, "1,3"));
    }

    @Test
    public void nullAndUnknownGiveEmptyOrZero() {
        List<Item> list = new PersonalInfoData(context).getSexList();
        Integer unset = null;
        // String.valueOf on a null Integer gives the text "null", which matches no value and so
        // yields an empty string.
        assertEquals("", ListUtils.getTextByValue(list, String.valueOf(unset)));
        assertEquals("", ListUtils.getTextByValue(null, "1"));
        assertEquals("", ListUtils.getTextsByValuesWithComma(list, null));
        assertEquals("", ListUtils.getValueByText(list, null));
        // An unknown text gives position 0, the same as the first item, so a miss selects the
        // first entry.
        assertEquals(0, ListUtils.getPositionByText(list, "未知"));
    }

    @Test
    public void everyListTheModelsLoadHasItems() throws Exception {
        Object[] models = {new OPDoctorData(context), new DiagScheduleData(context), new FamilyInfoData(context),
                new PersonalInfoData(context), new PHRAddlInfoData(context), new RecordHTNData(context),
                new DoctorData(context), new PHRFamHistData(context), new PHRSickHistData(context),
                new PHRAllgHistData(context), new PHRExposHistData(context), new HTNVisitData(context),
                new HTNInfoData(context), new HTNEvaluationData(context), new HTNDrugRecordData(context),
                new DMDrugRecordData(context), new DMInfoData(context), new DMComplicationData(context),
                new DMVisitData(context)};
        for (Object model : models) {
            for (Method method : model.getClass().getMethods()) {
                // Only public getters, inherited ones included, whose declared return type is
                // exactly java.util.List are checked; getters declared as ArrayList or any other
                // type are skipped.
                if (method.getName().startsWith("get") && method.getReturnType() == List.class) {
                    // A getter that takes parameters makes invoke throw IllegalArgumentException,
                    // and one that returns null fails with NullPointerException at isEmpty.
                    List<?> list = (List<?>) method.invoke(model);
                    // The message names the class and getter, for example
                    // PersonalInfoData.getSexList, so the empty table can be found.
                    assertFalse(model.getClass().getSimpleName() + "." + method.getName(), list.isEmpty());
                }
            }
        }
    }
}
