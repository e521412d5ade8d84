/*
 * Shows the stored family record and lets a householder edit it row by row, then save it. initView
 * loads the record from GuidePreferences, or starts a blank one carrying the stored person id, and
 * initFamilyInfo fills the text views, turning numeric codes into labels through FamilyInfoData's
 * lists. In onClick a row either opens a picker whose dismiss callback updates both its view and
 * familyInfo, or starts an editor activity whose answer returns through onActivityResult, keyed by
 * FamilyContant codes. Saving sends familyInfo and the separately held address to MinePresenter,
 * which answers through saveFamilyInfoSuccess or failed.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.contant.FamilyContant;
import com.telvotor.medbasic.model.mine.Address;
import com.telvotor.medbasic.model.mine.FamilyInfo;
import com.telvotor.medbasic.model.mine.FamilyInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyInfoEditView;
import com.telvotor.medbasic.ui.mine.AddressEditActivity;
import com.telvotor.medbasic.ui.mine.person.InformationChangeActivity;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.project.pickerview.DatePickView;
import com.project.pickerview.SimplePickView;

import java.util.Calendar;

/**
 * @category 家庭信息编辑页面
 */

public class FamilyInfoEditActivity extends BaseActivity implements FamilyInfoEditView {

	/**
	 * These fields are set by FamilyInfoEditActivity$$ViewInjector.inject and nulled by its reset;
	 * they must stay non-private so that class, in the same package, can assign them.
	 */
	@InjectView(R.id.layout) View mLayout;
	@InjectView(R.id.layout_left) LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title) TextView mTitleTextView;
	@InjectView(R.id.layout_right) LinearLayout mRightLayout;
	@InjectView(R.id.textView_right) TextView mRightTextView;
	@InjectView(R.id.textView_creator_name) TextView mCreatorNameTextView;
	@InjectView(R.id.textView_create_date) TextView mCreateDateTextView;
	@InjectView(R.id.textView_family_address) TextView mFamilyAddressTextView;
	@InjectView(R.id.textView_phone_number) TextView mPhoneNumberTextView;
	@InjectView(R.id.textView_healthcare_contract) TextView mHealthcareContractTextView;
	@InjectView(R.id.textView_actual_population) TextView mActualPopulationTextView;
	@InjectView(R.id.textView_total_population) TextView mTotalPopulationTextView;
	@InjectView(R.id.textView_housing_type) TextView mHousingTypeTextView;
	@InjectView(R.id.textView_living_area) TextView mLivingAreaTextView;
	@InjectView(R.id.textView_housing_lighting) TextView mHousingLightingTextView;
	@InjectView(R.id.textView_monthly_incoming) TextView mMonthlyIncomingTextView;
	@InjectView(R.id.textView_housing_ventilation) TextView mHousingVentilationTextView;
	@InjectView(R.id.textView_housing_warming) TextView mHousingWarmingTextView;
	@InjectView(R.id.textView_air_humidity) TextView mAirHumidityTextView;
	@InjectView(R.id.textView_kitchen) TextView mKitchenTextView;
	@InjectView(R.id.textView_fuel_type) TextView mFuelTypeTextView;
	@InjectView(R.id.textView_drink_water) TextView mDrinkWaterTextView;
	@InjectView(R.id.textView_hygiene) TextView mHygieneTextView;
	@InjectView(R.id.textView_water_quality) TextView mWaterQualityTextView;
	@InjectView(R.id.textView_washroom) TextView mWashroomTextView;
	@InjectView(R.id.textView_kitchen_ventilation_device) TextView mKitchenVentilationTextView;
	@InjectView(R.id.textView_review) TextView mReviewTextView;
	@InjectView(R.id.textView_review_date) TextView mReviewDateTextView;
	@InjectView(R.id.textView_reviewer) TextView mReviewerTextView;

	/**
	 * Supplies the label and value lists that turn each stored code into display text and back.
	 */
	FamilyInfoData familyInfoData;
	/**
	 * Held apart from familyInfo: it is set from the loaded record or from the address editor, and
	 * it is this object, not familyInfo's own address, that goes to saveFamily. Null means no
	 * address yet, which blocks saving.
	 */
	Address address;
	/**
	 * The record being edited; never null after initView, since a blank one is created when
	 * nothing is stored.
	 */
	FamilyInfo familyInfo;

	MinePresenter minePresenter;
	DialogWheelUtils dialogWheelUtils;

	@Override
	public void setView() {
		setContentView(R.layout.activity_family_information_edit);
	}

	@Override
	public void initView() {
		mLeftLayout.setVisibility(View.VISIBLE);
		// The right save button is made visible only for a householder; for anyone else it keeps
		// whatever visibility the layout gives it.
		if(MedApplication.isHouseHolder) {
			mRightLayout.setVisibility(View.VISIBLE);
			mRightTextView.setVisibility(View.VISIBLE);
		}
		mRightTextView.setText(getResources().getString(R.string.all_complete));
		mTitleTextView.setText(getResources().getString(R.string.family_manage_information));

		// These three are created before the record is loaded because initFamilyInfo reads
		// familyInfoData's lists right away; the presenter gets this activity so it can call back
		// saveFamilyInfoSuccess or failed.
		familyInfoData = new FamilyInfoData(this);
		dialogWheelUtils = new DialogWheelUtils(this);
		minePresenter = new MinePresenter(this);

		// A stored record fills the screen. Otherwise a blank FamilyInfo carrying only the stored
		// person id is started, its text views keep their layout text, and address stays null
		// until one is chosen.
		familyInfo = GuidePreferences.loadFamilyInfo(this);
		if(familyInfo != null) initFamilyInfo();
		else {
			familyInfo = new FamilyInfo();
			familyInfo.setPersonId(GuidePreferences.loadPersonId(this));
		}

	}

	/**
	 * Copies each field of familyInfo into its text view and takes the address out of the record,
	 * since that separate address is what later gets saved.
	 */
	private void initFamilyInfo() {
		address = familyInfo.getAddress();

		mCreatorNameTextView.setText(familyInfo.getFamilyCreatorName());
		mCreateDateTextView.setText(familyInfo.getFamilyCreateDate());
		mFamilyAddressTextView.setText(address.getFullText());
		mPhoneNumberTextView.setText(familyInfo.getFamilyTelephoneNumber());
		// Coded fields are shown by label: the int code goes through String.valueOf and is looked
		// up in the matching list, so a stored code of 2 is shown as whatever text that list pairs
		// with value "2".
		mHealthcareContractTextView.setText(ListUtils.getTextByValue(familyInfoData.getHealthCareContractList(), String.valueOf(familyInfo.getHealthcareContract())));

		// Concatenating with an empty string turns the number into text; passing an int to setText
		// would make the TextView treat it as a string resource id.
		mActualPopulationTextView.setText(familyInfo.getActualPopulation() + "");
		mTotalPopulationTextView.setText(familyInfo.getTotalPopulation() + "");
		mHousingTypeTextView.setText(ListUtils.getTextByValue(familyInfoData.getHousingTypeList(), String.valueOf(familyInfo.getHousingType())));
		// Shown as the stored text, which the living-area click strips of its ㎡ unit before
		// handing it to the editor.
		mLivingAreaTextView.setText(familyInfo.getLivingArea());
		mHousingLightingTextView.setText(ListUtils.getTextByValue(familyInfoData.getHousingLightingList(), String.valueOf(familyInfo.getHousingLighting())));
		mMonthlyIncomingTextView.setText(ListUtils.getTextByValue(familyInfoData.getMonthlyIncomingPerCapitaList(), String.valueOf(familyInfo.getMonthlyIncomingPerCapita())));
		mHousingVentilationTextView.setText(ListUtils.getTextByValue(familyInfoData.getHousingVentilationList(), String.valueOf(familyInfo.getHousingVentilation())));
		mHousingWarmingTextView.setText(ListUtils.getTextByValue(familyInfoData.getHousingWarmingList(), String.valueOf(familyInfo.getHousingWarming())));
		mAirHumidityTextView.setText(ListUtils.getTextByValue(familyInfoData.getAirHumidityList(), String.valueOf(familyInfo.getAirHumidity())));
		mKitchenTextView.setText(ListUtils.getTextByValue(familyInfoData.getKitchenList(), String.valueOf(familyInfo.getKitchen())));
		mFuelTypeTextView.setText(ListUtils.getTextByValue(familyInfoData.getFuelTypeList(), String.valueOf(familyInfo.getFuelType())));
		mDrinkWaterTextView.setText(ListUtils.getTextByValue(familyInfoData.getDrinkingWaterList(), String.valueOf(familyInfo.getDrinkingWater())));
		mHygieneTextView.setText(ListUtils.getTextByValue(familyInfoData.getHygieismList(), String.valueOf(familyInfo.getHygieism())));
		mWaterQualityTextView.setText(ListUtils.getTextByValue(familyInfoData.getWaterQualityList(), String.valueOf(familyInfo.getWaterQuality())));
		mWashroomTextView.setText(ListUtils.getTextByValue(familyInfoData.getWashroomList(), String.valueOf(familyInfo.getWashroom())));
		mKitchenVentilationTextView.setText(ListUtils.getTextByValue(familyInfoData.getKitchenVentilationDeviceList(), String.valueOf(familyInfo.getKitchenVentilationDevice())));

		mReviewTextView.setText(ListUtils.getTextByValue(familyInfoData.getReviewList(), String.valueOf(familyInfo.getReview())));
		mReviewDateTextView.setText(familyInfo.getReviewDate());
		mReviewerTextView.setText(familyInfo.getReviewer());

	}

	@Override
	public void setListener() {

	}

	/**
	 * Each id here gets a listener from the injector that forwards to this method; a row missing
	 * from this list or from the switch below does nothing when tapped.
	 */
	@OnClick({R.id.layout_left, R.id.layout_right,
			R.id.layout_creator_name, R.id.layout_create_date,
			R.id.layout_family_address, R.id.layout_phone_number,
			R.id.layout_healthcare_contract, R.id.layout_actual_population,
			R.id.layout_total_population, R.id.layout_housing_type,
			R.id.layout_living_area, R.id.layout_housing_lighting,
			R.id.layout_monthly_incoming, R.id.layout_housing_ventilation,
			R.id.layout_housing_warming, R.id.layout_air_humidity,
			R.id.layout_kitchen, R.id.layout_fuel_type, R.id.layout_drink_water, R.id.layout_hygiene,
			R.id.layout_water_quality, R.id.layout_washroom, R.id.layout_kitchen_ventilation_device,
			R.id.layout_review, R.id.layout_review_date, R.id.layout_reviewer,})
	public void onClick(View v) {
		// Checked before the switch, so a non-householder gets only the toast for every row, the
		// left back layout included; the hardware back key still reaches onBack through onKeyDown.
		if(!MedApplication.isHouseHolder){
			showToast(getResources().getString(R.string.info_family_householdert));
			return;
		}
		Calendar calendar = Calendar.getInstance();
		switch (v.getId()) {
			// Both back paths end in onBack, which shows the edit-status dialog instead of
			// finishing directly.
			case R.id.layout_left:
				onBack();
				break;

			case R.id.layout_right:
				// address is null when no record was stored and no address has come back from the
				// editor yet; saving is refused then.
				if(address == null){
					showToast(getResources().getString(R.string.info_family_address_hint));
					return;
				}
				// The loading dialog stays up until the presenter calls saveFamilyInfoSuccess or
				// failed, both of which dismiss it.
				minePresenter.saveFamily(familyInfo, address);
				showLoadingDialog();
				break;

			case R.id.layout_creator_name:
				// Text fields are edited in InformationChangeActivity, which gets a title and the
				// current value. The request code is sent both as an extra and as the
				// startActivityForResult request code, which onActivityResult switches on to tell
				// which field the returned "text" belongs to.
				startActivityForResult(new Intent(mContext, InformationChangeActivity.class)
					.putExtra("title", getString(R.string.info_family_creator_name))
					.putExtra("text", familyInfo.getFamilyCreatorName())
					.putExtra("requestCode", FamilyContant.CREATORNAME), FamilyContant.CREATORNAME);
				break;

			case R.id.layout_create_date:
				// Date rows open a date picker set to the text currently shown; on dismiss the
				// chosen string goes unchanged into both the view and familyInfo.
				dialogWheelUtils.showDateDialog(mCreateDateTextView.getText().toString(), mLayout,
					new DatePickView.OnDateDialogDisMissListener() {
						@Override
						public void onDisMiss(String date) {
							mCreateDateTextView.setText(date);
							familyInfo.setFamilyCreateDate(date);
						}
					});
				break;

			case R.id.layout_family_address:
				// The address editor receives familyInfo's own address and answers with an Address
				// object under the same "Address" key, read back in onActivityResult.
				startActivityForResult(new Intent(mContext, AddressEditActivity.class)
					.putExtra("Address", familyInfo.getAddress()), FamilyContant.ADDRESS);
				break;

			case R.id.layout_phone_number:
				startActivityForResult(new Intent(mContext, InformationChangeActivity.class)
					.putExtra("title", getString(R.string.info_family_phone_number))
					.putExtra("text", familyInfo.getFamilyTelephoneNumber())
					.putExtra("requestCode", FamilyContant.TELEPHONENUBER), FamilyContant.TELEPHONENUBER);
				break;

			case R.id.layout_healthcare_contract:
				// Label rows follow one pattern: the wheel opens on the current label, and on
				// dismiss the chosen label is shown and mapped back to its value through
				// getValueByText, then parsed as an int. Picking the label the list pairs with "1"
				// stores 1.
				dialogWheelUtils.showDialog(mHealthcareContractTextView.getText().toString(), familyInfoData.getHealthCareContractList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mHealthcareContractTextView.setText(str);
							familyInfo.setHealthcareContract(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getHealthCareContractList(), str)));
						}
					});
				break;

			case R.id.layout_actual_population:
				// Population rows use plain number strings from DataUtils, so the chosen string
				// itself is parsed, with no label lookup; choosing "4" shows "4" and stores 4.
				dialogWheelUtils.showStringDialog(mActualPopulationTextView.getText().toString(), DataUtils.getPopulation(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mActualPopulationTextView.setText(str);
							familyInfo.setActualPopulation(Integer.parseInt(str));
						}
					});
				break;

			case R.id.layout_total_population:
				dialogWheelUtils.showStringDialog(mTotalPopulationTextView.getText().toString(), DataUtils.getPopulation(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mTotalPopulationTextView.setText(str);
							familyInfo.setTotalPopulation(Integer.parseInt(str));
						}
					});
				break;

			case R.id.layout_housing_type:
				dialogWheelUtils.showDialog(mHousingTypeTextView.getText().toString(), familyInfoData.getHousingTypeList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mHousingTypeTextView.setText(str);
							familyInfo.setHousingType(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getHousingTypeList(), str)));
						}
					});
				break;

			case R.id.layout_living_area:
				// The stored living area has its ㎡ unit removed before editing, so the editor sees
				// only the number; the unit is added back when the answer arrives.
				startActivityForResult(new Intent(mContext, InformationChangeActivity.class)
					.putExtra("title", getString(R.string.info_living_area))
					.putExtra("text", familyInfo.getLivingArea().replace("㎡", ""))
					.putExtra("requestCode", FamilyContant.AREA), FamilyContant.AREA);
				break;

			case R.id.layout_housing_lighting:
				dialogWheelUtils.showDialog(mHousingLightingTextView.getText().toString(), familyInfoData.getHousingLightingList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mHousingLightingTextView.setText(str);
							familyInfo.setHousingLighting(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getHousingLightingList(), str)));
						}
					});
				break;

			case R.id.layout_monthly_incoming:
				dialogWheelUtils.showDialog(mMonthlyIncomingTextView.getText().toString(), familyInfoData.getMonthlyIncomingPerCapitaList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mMonthlyIncomingTextView.setText(str);
							familyInfo.setMonthlyIncomingPerCapita(
								Integer.parseInt(ListUtils.getValueByText(familyInfoData.getMonthlyIncomingPerCapitaList(), str)));
						}
					});
				break;

			case R.id.layout_housing_ventilation:
				dialogWheelUtils.showDialog(mHousingVentilationTextView.getText().toString(), familyInfoData.getHousingVentilationList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mHousingVentilationTextView.setText(str);
							familyInfo.setHousingVentilation(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getHousingVentilationList(), str)));
						}
					});
				break;

			case R.id.layout_housing_warming:
				dialogWheelUtils.showDialog(mHousingWarmingTextView.getText().toString(), familyInfoData.getHousingWarmingList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mHousingWarmingTextView.setText(str);
							familyInfo.setHousingWarming(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getHousingWarmingList(), str)));
						}
					});
				break;

			case R.id.layout_air_humidity:
				dialogWheelUtils.showDialog(mAirHumidityTextView.getText().toString(), familyInfoData.getAirHumidityList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mAirHumidityTextView.setText(str);
							familyInfo.setAirHumidity(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getAirHumidityList(), str)));
						}
					});
				break;

			case R.id.layout_kitchen:
				dialogWheelUtils.showDialog(mKitchenTextView.getText().toString(), familyInfoData.getKitchenList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mKitchenTextView.setText(str);
							familyInfo.setKitchen(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getKitchenList(), str)));
						}
					});
				break;

			case R.id.layout_fuel_type:
				dialogWheelUtils.showDialog(mFuelTypeTextView.getText().toString(), familyInfoData.getFuelTypeList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mFuelTypeTextView.setText(str);
							familyInfo.setFuelType(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getFuelTypeList(), str)));
						}
					});
				break;

			case R.id.layout_drink_water:
				dialogWheelUtils.showDialog(mDrinkWaterTextView.getText().toString(), familyInfoData.getDrinkingWaterList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mDrinkWaterTextView.setText(str);
							familyInfo.setDrinkingWater(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getDrinkingWaterList(), str)));
						}
					});
				break;

			case R.id.layout_hygiene:
				dialogWheelUtils.showDialog(mHygieneTextView.getText().toString(), familyInfoData.getHygieismList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mHygieneTextView.setText(str);
							familyInfo.setHygieism(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getHygieismList(), str)));
						}
					});
				break;

			case R.id.layout_water_quality:
				dialogWheelUtils.showDialog(mWaterQualityTextView.getText().toString(), familyInfoData.getWaterQualityList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mWaterQualityTextView.setText(str);
							familyInfo.setWaterQuality(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getWaterQualityList(), str)));
						}
					});
				break;

			case R.id.layout_washroom:
				dialogWheelUtils.showDialog(mWashroomTextView.getText().toString(), familyInfoData.getWashroomList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mWashroomTextView.setText(str);
							familyInfo.setWashroom(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getWashroomList(), str)));
						}
					});
				break;

			case R.id.layout_kitchen_ventilation_device:
				dialogWheelUtils.showDialog(mKitchenVentilationTextView.getText().toString(), familyInfoData.getKitchenVentilationDeviceList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mKitchenVentilationTextView.setText(str);
							familyInfo.setKitchenVentilationDevice(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getKitchenVentilationDeviceList(), str)));
						}
					});
				break;

			case R.id.layout_review:
				dialogWheelUtils.showDialog(mReviewTextView.getText().toString(), familyInfoData.getReviewList(),
					mLayout, new SimplePickView.OnDialogDisMissListener() {
						@Override
						public void onDisMiss(String str) {
							mReviewTextView.setText(str);
							familyInfo.setReview(Integer.parseInt(ListUtils.getValueByText(familyInfoData.getReviewList(), str)));
						}
					});
				break;

			case R.id.layout_review_date:
				// Same date picker as the create date, writing the review date instead.
				dialogWheelUtils.showDateDialog(mReviewDateTextView.getText().toString(), mLayout,
					new DatePickView.OnDateDialogDisMissListener() {
						@Override
						public void onDisMiss(String date) {
							mReviewDateTextView.setText(date);
							familyInfo.setReviewDate(date);
						}
					});
				break;

			case R.id.layout_reviewer:
				// Works like the creator name row, but is keyed by REVIEWER so the returned text
				// lands in the reviewer field.
				startActivityForResult(new Intent(mContext, InformationChangeActivity.class)
					.putExtra("title", getString(R.string.info_reviewer))
					.putExtra("text", familyInfo.getReviewer())
					.putExtra("requestCode", FamilyContant.REVIEWER), FamilyContant.REVIEWER);
				break;

		}
	}

	/**
	 * Routes answers from the editor activities to the field named by the request code. Each case
	 * updates the text view and familyInfo, except the address case, which replaces the address
	 * field.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		// Only a RESULT_OK answer is applied; a cancelled editor leaves the view and record as
		// they were.
		if (resultCode == RESULT_OK) {
			// Read once before the switch for all text editors; the address case ignores it and
			// reads its own extra.
			String content = result.getStringExtra("text");
			switch (requestCode) {
				case FamilyContant.CREATORNAME:
					//建档人姓名
					mCreatorNameTextView.setText(content);
					familyInfo.setFamilyCreatorName(content);
					break;
				case FamilyContant.ADDRESS:
					// The returned Address replaces the held one and is what the next save sends;
					// familyInfo's own address is not changed here.
					address = (Address) result.getSerializableExtra("Address");
					mFamilyAddressTextView.setText(address.getFullText());
					break;
				case FamilyContant.TELEPHONENUBER:
					//家庭电话
					mPhoneNumberTextView.setText(content);
					familyInfo.setFamilyTelephoneNumber(content);
					break;
				case FamilyContant.REVIEWER:
					mReviewerTextView.setText(content);
					familyInfo.setReviewer(content);
					break;
				case FamilyContant.AREA:
					// Shown with the unit but stored as an int: "85" displays as "85㎡" and stores
					// 85. Text that is not a whole number is asked for again and changes nothing.
					try {
						familyInfo.setLivingArea(Integer.parseInt(content));
						mLivingAreaTextView.setText(content + "㎡");
					} catch (NumberFormatException e) {
						showToast(R.string.info_living_area_hint);
					}
					break;
			}
		}
	}

	/**
	 * Catches the back key so leaving with it goes through onBack's dialog. Only the first press
	 * is handled here, and repeat events of a held key go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Shared by the left layout and the back key; what the dialog then does is up to
	 * DialogCustomUtils.
	 */
	private void onBack() {
		DialogCustomUtils.showEditStatusDialog(this);
	}

	/**
	 * The string argument, which hides the familyInfo field inside this method, is what
	 * GuidePreferences stores, the same class initView loads the record from. onBackPressed is
	 * called directly, so it does not pass through onKeyDown or the onBack dialog.
	 */
	@Override
	public void saveFamilyInfoSuccess(String familyInfo) {
		disMissLoadingDialog();
		GuidePreferences.saveFamilyInfo(this, familyInfo);
		onBackPressed();
	}

	/**
	 * The loading dialog is closed and the message shown; the edits stay in familyInfo and the
	 * views, so pressing save again retries with them.
	 */
	@Override
	public void failed(String message) {
		disMissLoadingDialog();
		showToast(message);
	}

}
