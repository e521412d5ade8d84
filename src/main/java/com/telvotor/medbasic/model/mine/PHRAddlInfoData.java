/*
 * Builds the option lists for the answer fields of PHRAddlInfo. The constructor calls
 * AssetsUtils.getXmlDatas once per field, with the group name "PHRAddlInfo" and a key spelled
 * exactly like that field, and stores the 15 results. Unlike FamilyInfoData, each list also has a
 * setter, so a caller can swap a list after construction. Getters and setters pass references, so
 * no list is copied on the way in or out. No list is loaded for the measurement fields such as
 * height, weight, heart rate or blood pressure.
 */
package com.telvotor.medbasic.model.mine;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class PHRAddlInfoData {
	/**
	 * Group name for every lookup below; it matches the PHRAddlInfo class name.
	 */
	private static final String Tag = "PHRAddlInfo";
	private List<Item> sechandSmkList;
	private List<Item> smkStateList;
	private List<Item> potationList;
	private List<Item> potationFreList;
	private List<Item> dietRationalList;
	private List<Item> sleepStatusList;
	private List<Item> physicalMovList;
	private List<Item> physMovIntList;
	private List<Item> exeFunStatusList;
	private List<Item> mentalList;
	private List<Item> pourOutList;
	private List<Item> stressList;
	private List<Item> mentalCondList;
	private List<Item> treatmentList;
	private List<Item> serviceList;

	/**
	 * The Context is only read during the lookups and not stored, so the instance does not hold on
	 * to it after construction returns.
	 */
	public PHRAddlInfoData(Context context) {

		// All 15 lookups run here in field order, so every list field has been assigned by the
		// time the constructor returns and before any getter can be called.
		sechandSmkList = AssetsUtils.getXmlDatas(context, Tag, "SechandSmk");
		smkStateList = AssetsUtils.getXmlDatas(context, Tag, "SmkState");
		potationList = AssetsUtils.getXmlDatas(context, Tag, "Potation");
		potationFreList = AssetsUtils.getXmlDatas(context, Tag, "PotationFre");
		dietRationalList = AssetsUtils
				.getXmlDatas(context, Tag, "DietRational");
		sleepStatusList = AssetsUtils.getXmlDatas(context, Tag, "SleepStatus");
		physicalMovList = AssetsUtils.getXmlDatas(context, Tag, "PhysicalMov");
		physMovIntList = AssetsUtils.getXmlDatas(context, Tag, "PhysMovInt");
		exeFunStatusList = AssetsUtils.getXmlDatas(context, Tag,
				"ExeFunStatus");
		mentalList = AssetsUtils.getXmlDatas(context, Tag, "Mental");
		pourOutList = AssetsUtils.getXmlDatas(context, Tag, "PourOut");
		stressList = AssetsUtils.getXmlDatas(context, Tag, "Stress");
		mentalCondList = AssetsUtils.getXmlDatas(context, Tag, "MentalCond");
		treatmentList = AssetsUtils.getXmlDatas(context, Tag, "Treatment");
		serviceList = AssetsUtils.getXmlDatas(context, Tag, "Service");

	}

	/**
	 * Returns the stored list itself, so edits made by the caller change what later callers of
	 * this instance receive.
	 */
	public List<Item> getSechandSmkList() {
		return sechandSmkList;
	}

	/**
	 * Replaces only the reference: the new list is used exactly as passed, and a null argument
	 * makes the getter return null afterwards.
	 */
	public void setSechandSmkList(List<Item> sechandSmkList) {
		this.sechandSmkList = sechandSmkList;
	}

	public List<Item> getSmkStateList() {
		return smkStateList;
	}

	public void setSmkStateList(List<Item> smkStateList) {
		this.smkStateList = smkStateList;
	}

	public List<Item> getPotationList() {
		return potationList;
	}

	public void setPotationList(List<Item> potationList) {
		this.potationList = potationList;
	}

	public List<Item> getPotationFreList() {
		return potationFreList;
	}

	public void setPotationFreList(List<Item> potationFreList) {
		this.potationFreList = potationFreList;
	}

	public List<Item> getDietRationalList() {
		return dietRationalList;
	}

	public void setDietRationalList(List<Item> dietRationalList) {
		this.dietRationalList = dietRationalList;
	}

	public List<Item> getSleepStatusList() {
		return sleepStatusList;
	}

	public void setSleepStatusList(List<Item> sleepStatusList) {
		this.sleepStatusList = sleepStatusList;
	}

	public List<Item> getPhysicalMovList() {
		return physicalMovList;
	}

	public void setPhysicalMovList(List<Item> physicalMovList) {
		this.physicalMovList = physicalMovList;
	}

	public List<Item> getPhysMovIntList() {
		return physMovIntList;
	}

	public void setPhysMovIntList(List<Item> physMovIntList) {
		this.physMovIntList = physMovIntList;
	}

	public List<Item> getExeFunStatusList() {
		return exeFunStatusList;
	}

	public void setExeFunStatusList(List<Item> exeFunStatusList) {
		this.exeFunStatusList = exeFunStatusList;
	}

	public List<Item> getMentalList() {
		return mentalList;
	}

	public void setMentalList(List<Item> mentalList) {
		this.mentalList = mentalList;
	}

	public List<Item> getPourOutList() {
		return pourOutList;
	}

	public void setPourOutList(List<Item> pourOutList) {
		this.pourOutList = pourOutList;
	}

	public List<Item> getStressList() {
		return stressList;
	}

	public void setStressList(List<Item> stressList) {
		this.stressList = stressList;
	}

	public List<Item> getMentalCondList() {
		return mentalCondList;
	}

	public void setMentalCondList(List<Item> mentalCondList) {
		this.mentalCondList = mentalCondList;
	}

	public List<Item> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<Item> serviceList) {
		this.serviceList = serviceList;
	}

	public List<Item> getTreatmentList() {
		return treatmentList;
	}

	/**
	 * Like every setter here, this changes only this instance; other PHRAddlInfoData objects keep
	 * the references they got at construction.
	 */
	public void setTreatmentList(List<Item> treatmentList) {
		this.treatmentList = treatmentList;
	}

}
