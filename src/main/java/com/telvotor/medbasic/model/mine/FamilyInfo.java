/*
 * Holds one family's record as a serializable bean: three int identifiers, nullable Integer codes
 * for housing, hygiene, review and contract answers, free-text dates, names and a phone number,
 * and a nested Address. Most getters return the stored value unchanged, so unset Integer and
 * String fields come back as null. A few display-oriented getters instead turn null into an empty
 * string or append a unit, which makes their return type String even though the matching setter
 * takes an Integer. The coded Integer fields share their names with the option lists that
 * FamilyInfoData builds.
 */
package com.telvotor.medbasic.model.mine;

import java.io.Serializable;

public class FamilyInfo implements Serializable {
	/**
	 * FamilyId, PersonId and AdrId are primitive ints, so an unset value reads as 0 rather than
	 * null.
	 */
	private int FamilyId;
	private int PersonId;
	private int AdrId;
	/**
	 * The Integer fields from here on can be null, meaning no value was set; the getters below
	 * either pass that null through or map it to "".
	 */
	private Integer ContractStatus;
	private Integer DoctorId;
	private Integer HealthcareContract;
	private Integer ActualPopulation;
	private Integer TotalPopulation;
	private Integer HousingType;
	private Integer LivingArea;
	private Integer HousingLighting;
	private Integer MonthlyIncomingPerCapita;
	private Integer HousingVentilation;
	private Integer HousingWarming;
	private Integer AirHumidity;
	private Integer Kitchen;
	private Integer FuelType;
	private Integer DrinkingWater;
	private Integer Hygieism;
	private Integer WaterQuality;
	private Integer Washroom;
	private Integer Review;
	private String ReviewDate;
	private String Reviewer;
	private Integer KitchenVentilationDevice;
	private Integer Corral;
	private String FamilyCreateDate;
	private String FamilyCreatorName;
	private String ContractDate;
	private String FamilyTelephoneNumber;

	/**
	 * Java serialization writes this nested object along with the family, so serializing succeeds
	 * only if the Address is null or itself serializable.
	 */
	private Address Address;

	public int getFamilyId() {
		return FamilyId;
	}

	public void setFamilyId(int familyId) {
		FamilyId = familyId;
	}

	public int getPersonId() {
		return PersonId;
	}

	public void setPersonId(int personId) {
		PersonId = personId;
	}

	public int getAdrId() {
		return AdrId;
	}

	public void setAdrId(int adrId) {
		AdrId = adrId;
	}

	public Integer getContractStatus() {
		return ContractStatus;
	}

	public void setContractStatus(Integer contractStatus) {
		ContractStatus = contractStatus;
	}

	public Integer getDoctorId() {
		return DoctorId;
	}

	public void setDoctorId(Integer doctorId) {
		DoctorId = doctorId;
	}

	public Integer getHealthcareContract() {
		return HealthcareContract;
	}

	public void setHealthcareContract(Integer healthcareContract) {
		HealthcareContract = healthcareContract;
	}

	/**
	 * Returns a String although the field and setter use Integer, e.g. 4 gives "4" and null gives
	 * "", so the result can't be passed back to setActualPopulation.
	 */
	public String getActualPopulation() {
		return ActualPopulation == null ? "" : ActualPopulation + "";
	}

	public void setActualPopulation(Integer actualPopulation) {
		ActualPopulation = actualPopulation;
	}

	/**
	 * Same conversion as getActualPopulation: 6 becomes "6" and null becomes "".
	 */
	public String getTotalPopulation() {
		return TotalPopulation == null ? "" : TotalPopulation + "";
	}

	public void setTotalPopulation(Integer totalPopulation) {
		TotalPopulation = totalPopulation;
	}

	public Integer getHousingType() {
		return HousingType;
	}

	public void setHousingType(Integer housingType) {
		HousingType = housingType;
	}

	/**
	 * Appends the square-metre sign, so 85 becomes "85㎡"; null yields "" with no unit.
	 */
	public String getLivingArea() {
		return LivingArea == null ? "" : LivingArea + "㎡";
	}

	public void setLivingArea(Integer livingArea) {
		LivingArea = livingArea;
	}

	public Integer getHousingLighting() {
		return HousingLighting;
	}

	public void setHousingLighting(Integer housingLighting) {
		HousingLighting = housingLighting;
	}

	public Integer getMonthlyIncomingPerCapita() {
		return MonthlyIncomingPerCapita;
	}

	public void setMonthlyIncomingPerCapita(Integer monthlyIncomingPerCapita) {
		MonthlyIncomingPerCapita = monthlyIncomingPerCapita;
	}

	public Integer getHousingVentilation() {
		return HousingVentilation;
	}

	public void setHousingVentilation(Integer housingVentilation) {
		HousingVentilation = housingVentilation;
	}

	public Integer getHousingWarming() {
		return HousingWarming;
	}

	public void setHousingWarming(Integer housingWarming) {
		HousingWarming = housingWarming;
	}

	public Integer getAirHumidity() {
		return AirHumidity;
	}

	public void setAirHumidity(Integer airHumidity) {
		AirHumidity = airHumidity;
	}

	public Integer getKitchen() {
		return Kitchen;
	}

	public void setKitchen(Integer kitchen) {
		Kitchen = kitchen;
	}

	public Integer getFuelType() {
		return FuelType;
	}

	public void setFuelType(Integer fuelType) {
		FuelType = fuelType;
	}

	public Integer getDrinkingWater() {
		return DrinkingWater;
	}

	public void setDrinkingWater(Integer drinkingWater) {
		DrinkingWater = drinkingWater;
	}

	public Integer getHygieism() {
		return Hygieism;
	}

	public void setHygieism(Integer hygieism) {
		Hygieism = hygieism;
	}

	public Integer getWaterQuality() {
		return WaterQuality;
	}

	public void setWaterQuality(Integer waterQuality) {
		WaterQuality = waterQuality;
	}

	public Integer getWashroom() {
		return Washroom;
	}

	public void setWashroom(Integer washroom) {
		Washroom = washroom;
	}

	public Integer getReview() {
		return Review;
	}

	public void setReview(Integer review) {
		Review = review;
	}

	/**
	 * ReviewDate and Reviewer are returned as stored, unlike the creation and contract dates
	 * further down, so callers can receive null here.
	 */
	public String getReviewDate() {
		return ReviewDate;
	}

	public void setReviewDate(String reviewDate) {
		ReviewDate = reviewDate;
	}

	public String getReviewer() {
		return Reviewer;
	}

	public void setReviewer(String reviewer) {
		Reviewer = reviewer;
	}

	public Integer getKitchenVentilationDevice() {
		return KitchenVentilationDevice;
	}

	public void setKitchenVentilationDevice(Integer kitchenVentilationDevice) {
		KitchenVentilationDevice = kitchenVentilationDevice;
	}

	public Integer getCorral() {
		return Corral;
	}

	public void setCorral(Integer corral) {
		Corral = corral;
	}

	/**
	 * Null is mapped to "" so the value can be shown directly; a stored empty string and a
	 * never-set date look the same to callers.
	 */
	public String getFamilyCreateDate() {
		return FamilyCreateDate == null ? "" : FamilyCreateDate;
	}

	public void setFamilyCreateDate(String familyCreateDate) {
		FamilyCreateDate = familyCreateDate;
	}

	public String getFamilyCreatorName() {
		return FamilyCreatorName == null ? "" : FamilyCreatorName;
	}

	public void setFamilyCreatorName(String familyCreatorName) {
		FamilyCreatorName = familyCreatorName;
	}

	public String getContractDate() {
		return ContractDate == null ? "" : ContractDate;
	}

	public void setContractDate(String contractDate) {
		ContractDate = contractDate;
	}

	public String getFamilyTelephoneNumber() {
		return FamilyTelephoneNumber == null ? "" : FamilyTelephoneNumber;
	}

	public void setFamilyTelephoneNumber(String familyTelephoneNumber) {
		FamilyTelephoneNumber = familyTelephoneNumber;
	}

	/**
	 * Returns the stored reference, so changes made through it alter this family's Address.
	 */
	public Address getAddress() {
		return Address;
	}

	public void setAddress(Address address) {
		Address = address;
	}

}
