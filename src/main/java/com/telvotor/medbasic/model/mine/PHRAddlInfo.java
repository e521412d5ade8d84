/*
 * Holds one person's additional health-record answers as a serializable bean: body measurements,
 * heart rate and blood pressure, plus lifestyle and mental-state answers stored as String or
 * Integer codes. The measurement getters format values for display, appending a unit and turning
 * an unset value into an empty string. The remaining getters return the stored value unchanged.
 * The answer fields share their names with the option lists that PHRAddlInfoData builds.
 */
package com.telvotor.medbasic.model.mine;

import java.io.Serializable;

public class PHRAddlInfo implements Serializable {
	private int AddlInfoId;
	private int PersonId;
	/**
	 * Height and weight are primitive doubles, so an unset value is 0, and their getters treat 0
	 * as no value.
	 */
	private double BodyHeight;
	private double BodyWeight;
	private Integer HeartRate;
	private Integer SystolicPrs;
	private Integer DiastolicPrs;
	private String SechandSmk;
	private String SmkState;
	private Integer Potation;
	private String PotationFre;
	private String DietRational;
	private String SleepStatus;
	private String PhysicalMov;
	private String PhysMovInt;
	private String ExeFunStatus;
	private String Mental;
	private String PourOut;
	private Integer Stress;
	private String MentalCond;
	private String Service;
	private String Treatment;

	public int getAddlInfoId() {
		return AddlInfoId;
	}

	public void setAddlInfoId(int addlInfoId) {
		AddlInfoId = addlInfoId;
	}

	public int getPersonId() {
		return PersonId;
	}

	public void setPersonId(int personId) {
		PersonId = personId;
	}

	/**
	 * Double concatenation keeps the fraction, so 170 becomes "170.0 cm" and 172.5 becomes "172.5
	 * cm"; a stored 0 is shown as "" rather than "0.0 cm".
	 */
	public String getBodyHeight() {
		return BodyHeight == 0 ? "" : BodyHeight + " cm";
	}

	public void setBodyHeight(double bodyHeight) {
		BodyHeight = bodyHeight;
	}

	public String getBodyWeight() {
		return BodyWeight == 0 ? "" : BodyWeight + " kg";
	}

	public void setBodyWeight(double bodyWeight) {
		BodyWeight = bodyWeight;
	}

	public String getHeartRate() {

		// Null yields ""; otherwise the unit text is appended, e.g. 72 becomes "72 bmp".
		return HeartRate == null ? "" : HeartRate + " bmp";
	}

	public void setHeartRate(Integer heartRate) {
		HeartRate = heartRate;
	}

	/**
	 * Systolic and diastolic use the same pattern, e.g. 120 gives "120 mmHg"; here only null is
	 * blank, so an Integer 0 is still shown as "0 mmHg", unlike height and weight.
	 */
	public String getSystolicPrs() {
		return SystolicPrs == null ? "" : SystolicPrs + " mmHg";
	}

	public void setSystolicPrs(Integer systolicPrs) {
		SystolicPrs = systolicPrs;
	}

	public String getDiastolicPrs() {
		return DiastolicPrs == null ? "" : DiastolicPrs + " mmHg";
	}

	public void setDiastolicPrs(Integer diastolicPrs) {
		DiastolicPrs = diastolicPrs;
	}

	public String getSechandSmk() {
		return SechandSmk;
	}

	public void setSechandSmk(String sechandSmk) {
		SechandSmk = sechandSmk;
	}

	public String getSmkState() {
		return SmkState;
	}

	public void setSmkState(String smkState) {
		SmkState = smkState;
	}

	/**
	 * Potation and Stress are Integer codes while the other answers are Strings, and their getters
	 * return null when unset instead of "".
	 */
	public Integer getPotation() {
		return Potation;
	}

	public void setPotation(Integer potation) {
		Potation = potation;
	}

	public String getPotationFre() {
		return PotationFre;
	}

	public void setPotationFre(String potationFre) {
		PotationFre = potationFre;
	}

	public String getDietRational() {
		return DietRational;
	}

	public void setDietRational(String dietRational) {
		DietRational = dietRational;
	}

	public String getSleepStatus() {
		return SleepStatus;
	}

	public void setSleepStatus(String sleepStatus) {
		SleepStatus = sleepStatus;
	}

	public String getPhysicalMov() {
		return PhysicalMov;
	}

	public void setPhysicalMov(String physicalMov) {
		PhysicalMov = physicalMov;
	}

	public String getPhysMovInt() {
		return PhysMovInt;
	}

	public void setPhysMovInt(String physMovInt) {
		PhysMovInt = physMovInt;
	}

	public String getExeFunStatus() {
		return ExeFunStatus;
	}

	public void setExeFunStatus(String exeFunStatus) {
		ExeFunStatus = exeFunStatus;
	}

	public String getMental() {
		return Mental;
	}

	public void setMental(String mental) {
		Mental = mental;
	}

	public String getPourOut() {
		return PourOut;
	}

	public void setPourOut(String pourOut) {
		PourOut = pourOut;
	}

	public Integer getStress() {
		return Stress;
	}

	public void setStress(Integer stress) {
		Stress = stress;
	}

	public String getMentalCond() {
		return MentalCond;
	}

	public void setMentalCond(String mentalCond) {
		MentalCond = mentalCond;
	}

	public String getTreatment() {
		return Treatment;
	}

	public void setTreatment(String treatment) {
		Treatment = treatment;
	}

	public String getService() {
		return Service;
	}

	public void setService(String service) {
		Service = service;
	}

}
