/*
 * Holds one blood-pressure management record for a person: identifiers, card and management
 * details, lifestyle codes and initial measurements. It is a plain bean, filled through setters
 * and read back through getters. Reads are shaped for display: String getters turn null into an
 * empty string, the two date getters pass stored text through DateUtils.formatDate, and several
 * numeric getters return text with a unit appended. Coded values are kept as int or Integer, and
 * HTNInfoData loads option lists under keys named after these properties. Some getters return
 * String while their setters take int or double, so a getter's result cannot be passed back to its
 * setter.
 */
package com.telvotor.medbasic.model.health.hypertension;

import com.telvotor.medbasic.util.DateUtils;

/**
 * Fields hold Java defaults until set: 0 for int, 0.0 for double and null for Integer and String.
 * An unset numeric therefore reads through its getter as a zero value, not as missing.
 */
public class HTNInfo {

	private int HTNId;//根ID

	private int PersonId;//个人标识ID

	/**
	 * Boxed so the family ID can be stored as null, unlike PersonId, which is a primitive and
	 * reads 0 when never set.
	 */
	private Integer AdrId;//家庭标识ID

	private String ManagementCardNumber;//管理卡号
	private String CardCreatedOrganization;
	private String CurrentManagementOrganization;
	/**
	 * Stored as the raw text given to the setter; formatting happens only when getCardCreatedDate
	 * reads it.
	 */
	private String CardCreatedDate;
	/**
	 * The getters for the Integer code fields return them as they are, so callers may get null,
	 * and unboxing such a value into an int throws NullPointerException.
	 */
	private Integer ObjectType;
	private String FirstVisitDoctor;
	private String CurrentManagementStatus;
	private String ManagementNote;
	private String ResponsibleTeam;
	private String ResponsibleDoctor;
	private String AttendingDoctor;
	private Integer DetailManagement;
	/**
	 * Primitive codes like this one cannot hold null, so a stored 0 cannot be told apart from a
	 * value that was never set.
	 */
	private int SmokingState;
	private int SmokingStartAge;
	private int DrinkingState;
	private int Drunkenness;
	private int PhysicalExercise;
	private String FamilyHistory;
	private int NoMedicationSystolicPressure;
	private int NoMedicationDiastolicPressure;
	private String ConcurrentClinicState;
	private Integer AlreadyPatientElevatedBloodPressure;
	private Integer FristtimeBloodPressureAbnormal;
	private Integer DefiniteDiagnosisElevatedBloodPressureThistime;
	private String InformationSourceOther;

	private double BodyHeightInitial;

	private double BodyWeightInitial;

	/**
	 * Stored as given; nothing in this class derives it from BodyHeightInitial and
	 * BodyWeightInitial, so keeping the three consistent is left to the caller.
	 */
	private double BodyMassIndexInitial;


	private String QuitSmokingDate;//戒烟日期

	private int PaperAttendingCard;

	private String RiskCodeForReprot;

	private int InformationSource;

	private int SelfCareAbility;

	public int getHTNId() {
		return HTNId;
	}

	public void setHTNId(int HTNId) {
		this.HTNId = HTNId;
	}

	public int getPersonId() {
		return PersonId;
	}

	public void setPersonId(int personId) {
		PersonId = personId;
	}

	public Integer getAdrId() {
		return AdrId;
	}

	public void setAdrId(Integer adrId) {
		AdrId = adrId;
	}

	public int getSmokingState() {
		return SmokingState;
	}

	public void setSmokingState(int smokingState) {
		SmokingState = smokingState;
	}

	/**
	 * Returns text, not a number: a start age of 30 reads as "30岁", and an unset age reads as
	 * "0岁".
	 */
	public String getSmokingStartAge() {
		return SmokingStartAge+"岁";
	}

	public void setSmokingStartAge(int smokingStartAge) {
		SmokingStartAge = smokingStartAge;
	}

	public int getDrinkingState() {
		return DrinkingState;
	}

	public void setDrinkingState(int drinkingState) {
		DrinkingState = drinkingState;
	}

	public int getDrunkenness() {
		return Drunkenness;
	}

	public void setDrunkenness(int drunkenness) {
		Drunkenness = drunkenness;
	}

	public int getPhysicalExercise() {
		return PhysicalExercise;
	}

	public void setPhysicalExercise(int physicalExercise) {
		PhysicalExercise = physicalExercise;
	}

	/**
	 * Appends the unit to the int value, so 140 reads as "140 mmHg" and an unset value as "0
	 * mmHg"; the diastolic getter below works the same way.
	 */
	public String getNoMedicationSystolicPressure() {
		return NoMedicationSystolicPressure+" mmHg";
	}

	public void setNoMedicationSystolicPressure(int noMedicationSystolicPressure) {
		NoMedicationSystolicPressure = noMedicationSystolicPressure;
	}

	public String getNoMedicationDiastolicPressure() {
		return NoMedicationDiastolicPressure+" mmHg";
	}

	public void setNoMedicationDiastolicPressure(int noMedicationDiastolicPressure) {
		NoMedicationDiastolicPressure = noMedicationDiastolicPressure;
	}

	public int getPaperAttendingCard() {
		return PaperAttendingCard;
	}

	public void setPaperAttendingCard(int paperAttendingCard) {
		PaperAttendingCard = paperAttendingCard;
	}

	public int getInformationSource() {
		return InformationSource;
	}

	public void setInformationSource(int informationSource) {
		InformationSource = informationSource;
	}

	public int getSelfCareAbility() {
		return SelfCareAbility;
	}

	public void setSelfCareAbility(int selfCareAbility) {
		SelfCareAbility = selfCareAbility;
	}

	public Integer getObjectType() {
		return ObjectType;
	}

	public void setObjectType(Integer objectType) {
		ObjectType = objectType;
	}

	/**
	 * Maps null to an empty string so display code needs no null check. The setter still accepts
	 * and stores null, and the other String getters in this class follow the same pattern.
	 */
	public String getManagementCardNumber() {
		return ManagementCardNumber==null?"":ManagementCardNumber;
	}

	public void setManagementCardNumber(String managementCardNumber) {
		ManagementCardNumber = managementCardNumber;
	}

	public String getCardCreatedOrganization() {
		return CardCreatedOrganization==null?"":CardCreatedOrganization;
	}

	public void setCardCreatedOrganization(String cardCreatedOrganization) {
		CardCreatedOrganization = cardCreatedOrganization;
	}

	public String getCurrentManagementOrganization() {
		return CurrentManagementOrganization==null?"":CurrentManagementOrganization;
	}

	public void setCurrentManagementOrganization(String currentManagementOrganization) {
		CurrentManagementOrganization = currentManagementOrganization;
	}

	/**
	 * A null date returns an empty string before DateUtils.formatDate is reached, so formatDate
	 * only receives non-null text here; getQuitSmokingDate uses the same guard.
	 */
	public String getCardCreatedDate() {
		return CardCreatedDate==null?"":DateUtils.formatDate(CardCreatedDate);

	}

	public void setCardCreatedDate(String cardCreatedDate) {
		CardCreatedDate = cardCreatedDate;
	}

	public String getFirstVisitDoctor() {
		return FirstVisitDoctor==null?"":FirstVisitDoctor;
	}

	public void setFirstVisitDoctor(String firstVisitDoctor) {
		FirstVisitDoctor = firstVisitDoctor;
	}

	public String getCurrentManagementStatus() {
		return CurrentManagementStatus==null?"":CurrentManagementStatus;
	}

	public void setCurrentManagementStatus(String currentManagementStatus) {
		CurrentManagementStatus = currentManagementStatus;
	}

	public String getManagementNote() {
		return ManagementNote==null?"":ManagementNote;
	}

	public void setManagementNote(String managementNote) {
		ManagementNote = managementNote;
	}

	public String getResponsibleTeam() {
		return ResponsibleTeam==null?"":ResponsibleTeam;
	}

	public void setResponsibleTeam(String responsibleTeam) {
		ResponsibleTeam = responsibleTeam;
	}

	public String getResponsibleDoctor() {
		return ResponsibleDoctor==null?"":ResponsibleDoctor;
	}

	public void setResponsibleDoctor(String responsibleDoctor) {
		ResponsibleDoctor = responsibleDoctor;
	}

	public String getAttendingDoctor() {
		return AttendingDoctor==null?"":AttendingDoctor;
	}

	public void setAttendingDoctor(String attendingDoctor) {
		AttendingDoctor = attendingDoctor;
	}

	public Integer getDetailManagement() {
		return DetailManagement;
	}

	public void setDetailManagement(Integer detailManagement) {
		DetailManagement = detailManagement;
	}

	public String getFamilyHistory() {
		return FamilyHistory==null?"":FamilyHistory;
	}

	public void setFamilyHistory(String familyHistory) {
		FamilyHistory = familyHistory;
	}

	public String getQuitSmokingDate() {
		return QuitSmokingDate==null?"":DateUtils.formatDate(QuitSmokingDate);
	}

	public void setQuitSmokingDate(String quitSmokingDate) {
		QuitSmokingDate = quitSmokingDate;
	}

	/**
	 * Joining a double to text uses Java's decimal form, so 165.5 reads as "165.5 CM" and a whole
	 * 170 reads as "170.0 CM"; getBodyWeightInitial does the same with " KG".
	 */
	public String getBodyHeightInitial() {
		return BodyHeightInitial+" CM";
	}

	public void setBodyHeightInitial(double bodyHeightInitial) {
		BodyHeightInitial = bodyHeightInitial;
	}

	public String getBodyWeightInitial() {
		return BodyWeightInitial+" KG";
	}

	public void setBodyWeightInitial(double bodyWeightInitial) {
		BodyWeightInitial = bodyWeightInitial;
	}

	/**
	 * Converts to text with no unit, so 23.4 reads as "23.4" and an unset value as "0.0".
	 */
	public String getBodyMassIndexInitial() {
		return BodyMassIndexInitial+"";
	}

	public void setBodyMassIndexInitial(double bodyMassIndexInitial) {

		BodyMassIndexInitial = bodyMassIndexInitial;
	}

	public String getConcurrentClinicState() {
		return ConcurrentClinicState==null?"":ConcurrentClinicState;
	}

	public void setConcurrentClinicState(String concurrentClinicState) {
		ConcurrentClinicState = concurrentClinicState;
	}

	public String getRiskCodeForReprot() {
		return RiskCodeForReprot==null?"":RiskCodeForReprot;
	}

	public void setRiskCodeForReprot(String riskCodeForReprot) {
		RiskCodeForReprot = riskCodeForReprot;
	}

	public Integer getAlreadyPatientElevatedBloodPressure() {
		return AlreadyPatientElevatedBloodPressure;
	}

	public void setAlreadyPatientElevatedBloodPressure(Integer alreadyPatientElevatedBloodPressure) {
		AlreadyPatientElevatedBloodPressure = alreadyPatientElevatedBloodPressure;
	}

	public Integer getFristtimeBloodPressureAbnormal() {
		return FristtimeBloodPressureAbnormal;
	}

	public void setFristtimeBloodPressureAbnormal(Integer fristtimeBloodPressureAbnormal) {
		FristtimeBloodPressureAbnormal = fristtimeBloodPressureAbnormal;
	}

	public Integer getDefiniteDiagnosisElevatedBloodPressureThistime() {
		return DefiniteDiagnosisElevatedBloodPressureThistime;
	}

	public void setDefiniteDiagnosisElevatedBloodPressureThistime(Integer definiteDiagnosisElevatedBloodPressureThistime) {
		DefiniteDiagnosisElevatedBloodPressureThistime = definiteDiagnosisElevatedBloodPressureThistime;
	}

	public String getInformationSourceOther() {
		return InformationSourceOther==null?"":InformationSourceOther;
	}

	public void setInformationSourceOther(String informationSourceOther) {
		InformationSourceOther = informationSourceOther;
	}
}
