/*
 * Loads four lookup lists of Item from the app's XML assets through AssetsUtils.getXmlDatas, each
 * keyed by the group "Doctor" and one list name. All loading happens in the constructor, so a
 * Context is needed up front. The getters then return the stored lists without reading the assets
 * again. Only the contract-status list can be replaced afterwards.
 */
package com.telvotor.medbasic.model.health.doctor;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class DoctorData {

	/**
	 * The group key passed first to every asset lookup in the constructor.
	 */
	private static final String Tag = "Doctor";
	private List<Item> contractStatusList;
	private List<Item> familyDoctorMemberSexList;
	private List<Item> responsiblePersonList;
	private List<Item> familyDoctorMemberAptitudeList;

	/**
	 * Each new instance repeats all four asset reads.
	 */
	public DoctorData(Context context) {
		contractStatusList = AssetsUtils.getXmlDatas(context, Tag, "ContractStatus");
		familyDoctorMemberSexList = AssetsUtils.getXmlDatas(context, Tag, "FamilyDoctorMemberSex");
		responsiblePersonList = AssetsUtils.getXmlDatas(context, Tag, "ResponsiblePerson");
		familyDoctorMemberAptitudeList = AssetsUtils.getXmlDatas(context, Tag, "FamilyDoctorMemberAptitude");
	}


	public List<Item> getContractStatusList() {
		return contractStatusList;
	}

	/**
	 * The only setter here. It replaces the stored reference and does not touch the assets.
	 */
	public void setContractStatusList(List<Item> contractStatusList) {
		this.contractStatusList = contractStatusList;
	}

	public List<Item> getFamilyDoctorMemberSexList() {
		return familyDoctorMemberSexList;
	}

	public List<Item> getResponsiblePersonList() {
		return responsiblePersonList;
	}

	public List<Item> getFamilyDoctorMemberAptitudeList() {
		return familyDoctorMemberAptitudeList;
	}
}
