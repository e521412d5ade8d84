/*
 * Builds the option lists for the coded fields of a family record. The constructor calls
 * AssetsUtils.getXmlDatas with the fixed group name "FamilyInfo" and a key spelled like the
 * matching FamilyInfo field, and keeps each result. The getters then hand out those lists; there
 * are no setters, so which list an instance holds is fixed at construction. Only these 17 keyed
 * fields get a list, while DoctorId, the population and area counts, and the date and name fields
 * get none.
 */
package com.telvotor.medbasic.model.mine;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class FamilyInfoData {
	/**
	 * Group name passed to every lookup; it matches the FamilyInfo class name, while each key
	 * argument matches a field name of that class.
	 */
	private static final String Tag = "FamilyInfo";
	private List<Item> contractStatusList;
	private List<Item> healthCareContractList;
	private List<Item> housingTypeList;
	private List<Item> housingLightingList;
	private List<Item> monthlyIncomingPerCapitaList;
	private List<Item> housingVentilationList;
	private List<Item> housingWarmingList;
	private List<Item> airHumidityList;
	private List<Item> kitchenList;
	private List<Item> fuelTypeList;
	private List<Item> drinkingWaterList;
	private List<Item> hygieismList;
	private List<Item> waterQualityList;
	private List<Item> washroomList;
	private List<Item> corralList;
	private List<Item> kitchenVentilationDeviceList;
	private List<Item> reviewList;

	/**
	 * The Context is used only during these calls and is not kept, so all 17 lookups run eagerly
	 * here, before any getter is called.
	 */
	public FamilyInfoData(Context context) {
		contractStatusList = AssetsUtils.getXmlDatas(context, Tag, "ContractStatus");
		// The key is "HealthcareContract" to match the FamilyInfo field, even though the field and
		// getter in this class are spelled healthCareContract.
		healthCareContractList = AssetsUtils.getXmlDatas(context, Tag, "HealthcareContract");
		housingTypeList = AssetsUtils.getXmlDatas(context, Tag, "HousingType");
		housingLightingList = AssetsUtils.getXmlDatas(context, Tag, "HousingLighting");
		monthlyIncomingPerCapitaList = AssetsUtils.getXmlDatas(context, Tag, "MonthlyIncomingPerCapita");
		housingVentilationList = AssetsUtils.getXmlDatas(context, Tag, "HousingVentilation");
		housingWarmingList = AssetsUtils.getXmlDatas(context, Tag, "HousingWarming");
		airHumidityList = AssetsUtils.getXmlDatas(context, Tag, "AirHumidity");
		kitchenList = AssetsUtils.getXmlDatas(context, Tag, "Kitchen");
		fuelTypeList = AssetsUtils.getXmlDatas(context, Tag, "FuelType");
		drinkingWaterList = AssetsUtils.getXmlDatas(context, Tag, "DrinkingWater");
		hygieismList = AssetsUtils.getXmlDatas(context, Tag, "Hygieism");
		waterQualityList = AssetsUtils.getXmlDatas(context, Tag, "WaterQuality");
		washroomList = AssetsUtils.getXmlDatas(context, Tag, "Washroom");

		corralList = AssetsUtils.getXmlDatas(context, Tag, "Corral");
		kitchenVentilationDeviceList = AssetsUtils.getXmlDatas(context, Tag, "KitchenVentilationDevice");
		reviewList = AssetsUtils.getXmlDatas(context, Tag, "Review");
	}

	/**
	 * Each getter returns the stored list itself, so a caller that modifies it changes what every
	 * later caller of this instance sees.
	 */
	public List<Item> getContractStatusList() {
		return contractStatusList;
	}

	public List<Item> getHealthCareContractList() {
		return healthCareContractList;
	}

	public List<Item> getHousingTypeList() {
		return housingTypeList;
	}

	public List<Item> getHousingLightingList() {
		return housingLightingList;
	}

	public List<Item> getMonthlyIncomingPerCapitaList() {
		return monthlyIncomingPerCapitaList;
	}

	public List<Item> getHousingVentilationList() {
		return housingVentilationList;
	}

	public List<Item> getHousingWarmingList() {
		return housingWarmingList;
	}

	public List<Item> getAirHumidityList() {
		return airHumidityList;
	}

	public List<Item> getKitchenList() {
		return kitchenList;
	}

	public List<Item> getFuelTypeList() {
		return fuelTypeList;
	}

	public List<Item> getDrinkingWaterList() {
		return drinkingWaterList;
	}

	public List<Item> getHygieismList() {
		return hygieismList;
	}

	public List<Item> getWaterQualityList() {
		return waterQualityList;
	}

	public List<Item> getWashroomList() {
		return washroomList;
	}

	public List<Item> getCorralList() {
		return corralList;
	}

	public List<Item> getKitchenVentilationDeviceList() {
		return kitchenVentilationDeviceList;
	}

	public List<Item> getReviewList() {
		return reviewList;
	}

}
