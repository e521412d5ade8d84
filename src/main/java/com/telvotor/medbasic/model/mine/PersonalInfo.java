/*
 * Holds one person's account, household-registration, identity-document, contact, demographic and
 * insurance data as a serializable bean. Values go in through plain setters with no validation.
 * Most text getters turn null into an empty string so views can show them directly. A few getters
 * compute their result: date of birth falls back to a value derived from the certificate number,
 * the work start date is reformatted, and blood types stored as Integer codes come back as
 * strings. Login fields, the householder relation, the zip code and the address are returned
 * exactly as stored, so they can still be null.
 */
package com.telvotor.medbasic.model.mine;

import com.telvotor.medbasic.util.CheckUtils;
import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the Address field, so a non-null Address must
 * itself be Serializable or writeObject throws NotSerializableException.
 */
public class PersonalInfo implements Serializable {
    /**
     * Account and session fields: their getters return the stored value unchanged, so unlike most
     * text getters in this class they can return null.
     */
    private String SessionKey;
    private String LoginName;
    private String Password;
    private String LastLogin;
    private String Email;
    private String Portrait;

    /**
     * Primitive ids default to 0 until set, so 0 cannot be told apart from an id that was never
     * assigned.
     */
    private int PersonId;
    private int FamilyId;//家庭区别id
    /**
     * The getter passes null through, so unboxing an unset HealthScore into an int throws
     * NullPointerException.
     */
    private Integer HealthScore;
    private String MasterRelation;//登录者和户主的关系
    private String RegistrationDate; //户籍登记日期
    private String RegistrationPlace; //户籍登记机关
    private String Number; //家庭户籍号
    private String CreateOrganization;
    private String CreateDate;
    private String CreatorName;
    private String Name;
    private String TypeOfCertificate; //证件类型
    private String NumberOfCertificate;
    private String CertificateEffectiveDate; //证件生效日
    private String CertificateExpirationDate; //证件失效日
    private String IssuedOrganization; //证件发证机关
    private String TypeOfResidence; //居住类型
    //住户地址
    private Address Address;
    private Integer ZipCode;  //邮政编码
    private String TelephoneNumber; //固定电话
    private String MobileNumber; //移动电话
    private String EmailAdress; //电子邮箱
    /**
     * Kept as the raw string given to the setter; getDateOfBirth either formats it or derives a
     * value when it is null.
     */
    private String DateOfBirth;
    /**
     * Stored as a nullable Integer, but getSex reports null as 0, so to callers an unset sex and a
     * stored 0 look the same.
     */
    private Integer Sex; //性别
    private String Ethnicity; //民族
    private String MaritalStatus; //婚姻状况
    private String StartDateOfWork; //参加工作日期
    private String Profession; //职业
    private String CivilizationDegree; //文化(教育程度)
    /**
     * Blood types are stored as Integer codes but read back as strings, so getter and setter use
     * different types for the same property.
     */
    private Integer ABOBloodType; //ABO血型
    private Integer RHBloodType; //RH血型
    private String WorkOrganization; //工作单位
    private String MedicalInsuranceComment;
    private String MedicalInsurance; //医疗保险类型
    private String SocialInsuranceNumber;
    private String ContactName; //联系人姓名
    private String ContactTelephoneNumber;
    private String ResearchPerson;
    private String ResearchDate;
    private String RelationshipHouseholder; //与户主关系
    /**
     * These four flags are primitives, so a new instance starts with all of them false.
     */
    private boolean IsHouseholder; //是否户主
    private boolean FamilyInfoCreated; //是否已经创建家庭档案
    private boolean PersonalInfoCreated;//是否已经创建个人基本信息
    private boolean DoctorContracted; //有无签约家庭医生

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public Integer getHealthScore() {
        return HealthScore;
    }

    public void setHealthScore(Integer healthScore) {
        HealthScore = healthScore;
    }

    /**
     * This null-to-empty pattern recurs in most String getters below, so callers can bind or
     * concatenate the result without a null check; non-null values come back unchanged, with no
     * trimming.
     */
    public String getMasterRelation() {
        return MasterRelation == null ? "" : MasterRelation;
    }

    public void setMasterRelation(String masterRelation) {
        MasterRelation = masterRelation;
    }

    public String getRegistrationDate() {
        return RegistrationDate == null ? "" : RegistrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        RegistrationDate = registrationDate;
    }

    public String getRegistrationPlace() {
        return RegistrationPlace == null ? "" : RegistrationPlace;
    }

    public void setRegistrationPlace(String registrationPlace) {
        RegistrationPlace = registrationPlace;
    }

    public String getNumber() {
        return Number == null ? "" : Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getCreateOrganization() {
        return CreateOrganization == null ? "" : CreateOrganization;
    }

    public void setCreateOrganization(String createOrganization) {
        CreateOrganization = createOrganization;
    }

    public String getCreateDate() {
        return CreateDate == null ? "" : CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreatorName() {
        return CreatorName == null ? "" : CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTypeOfCertificate() {
        return TypeOfCertificate == null ? "" : TypeOfCertificate;
    }

    public void setTypeOfCertificate(String typeOfCertificate) {
        TypeOfCertificate = typeOfCertificate;
    }

    public String getNumberOfCertificate() {
        return NumberOfCertificate == null ? "" : NumberOfCertificate;
    }

    public void setNumberOfCertificate(String numberOfCertificate) {
        NumberOfCertificate = numberOfCertificate;
    }

    public String getCertificateEffectiveDate() {
        return CertificateEffectiveDate == null ? "" : CertificateEffectiveDate;
    }

    public void setCertificateEffectiveDate(String certificateEffectiveDate) {
        CertificateEffectiveDate = certificateEffectiveDate;
    }

    public String getCertificateExpirationDate() {
        return CertificateExpirationDate == null ? "" : CertificateExpirationDate;
    }

    public void setCertificateExpirationDate(String certificateExpirationDate) {
        CertificateExpirationDate = certificateExpirationDate;
    }

    public String getIssuedOrganization() {
        return IssuedOrganization == null ? "" : IssuedOrganization;
    }

    public void setIssuedOrganization(String issuedOrganization) {
        IssuedOrganization = issuedOrganization;
    }

    public String getTypeOfResidence() {
        return TypeOfResidence == null ? "" : TypeOfResidence;
    }

    public void setTypeOfResidence(String typeOfResidence) {
        TypeOfResidence = typeOfResidence;
    }

    public String getTelephoneNumber() {
        return TelephoneNumber == null ? "" : TelephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        TelephoneNumber = telephoneNumber;
    }

    public String getMobileNumber() {
        return MobileNumber == null ? "" : MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmailAdress() {
        return EmailAdress == null ? "" : EmailAdress;
    }

    public void setEmailAdress(String emailAdress) {
        EmailAdress = emailAdress;
    }

    public String getDateOfBirth() {
        // When no birth date was set, the result comes from CheckUtils.getBirthDayByIDNumber on
        // the certificate number as stored, whatever TypeOfCertificate holds. Otherwise the stored
        // string goes through DateUtils.formatDate. An empty string is not null, so it takes the
        // formatting branch rather than the fallback.
        return DateOfBirth == null ?
                CheckUtils.getBirthDayByIDNumber(NumberOfCertificate) : DateUtils.formatDate(DateOfBirth);
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    /**
     * Null maps to 0 here, while the setter stores null as given, so reading and writing back an
     * unset value turns it into an explicit 0.
     */
    public Integer getSex() {
        return Sex == null ? 0 : Sex;
    }

    public void setSex(Integer sex) {
        Sex = sex;
    }

    public String getEthnicity() {
        return Ethnicity == null ? "" : Ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        Ethnicity = ethnicity;
    }

    /**
     * Returns the Integer as stored, possibly null, unlike the null-to-default getters around it.
     */
    public Integer getZipCode() {
        return ZipCode;
    }

    public void setZipCode(Integer zipCode) {
        ZipCode = zipCode;
    }

    public String getMaritalStatus() {
        return MaritalStatus == null ? "" : MaritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        MaritalStatus = maritalStatus;
    }

    public String getStartDateOfWork() {
        // Null gives "" without calling the formatter; any other value, an empty string included,
        // is passed to DateUtils.formatDate.
        return StartDateOfWork == null ? "" : DateUtils.formatDate(StartDateOfWork);
    }

    public void setStartDateOfWork(String startDateOfWork) {
        StartDateOfWork = startDateOfWork;
    }

    public String getProfession() {
        return Profession == null ? "" : Profession;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public String getCivilizationDegree() {
        return CivilizationDegree == null ? "" : CivilizationDegree;
    }

    public void setCivilizationDegree(String civilizationDegree) {
        CivilizationDegree = civilizationDegree;
    }

    /**
     * Converts the stored code to decimal text, e.g. 2 becomes "2" and null becomes "", so callers
     * cannot pass this result straight back to the Integer setter.
     */
    public String getABOBloodType() {
        return ABOBloodType == null ? "" : String.valueOf(ABOBloodType);
    }

    public void setABOBloodType(Integer ABOBloodType) {
        this.ABOBloodType = ABOBloodType;
    }

    /**
     * Same conversion as getABOBloodType, e.g. 1 gives "1" and null gives "".
     */
    public String getRHBloodType() {
        return RHBloodType == null ? "" : String.valueOf(RHBloodType);
    }

    public void setRHBloodType(Integer RHBloodType) {
        this.RHBloodType = RHBloodType;
    }

    public String getWorkOrganization() {
        return WorkOrganization == null ? "" : WorkOrganization;
    }

    public void setWorkOrganization(String workOrganization) {
        WorkOrganization = workOrganization;
    }

    public String getMedicalInsuranceComment() {
        return MedicalInsuranceComment == null ? "" : MedicalInsuranceComment;
    }

    public void setMedicalInsuranceComment(String medicalInsuranceComment) {
        MedicalInsuranceComment = medicalInsuranceComment;
    }

    public String getMedicalInsurance() {
        return MedicalInsurance == null ? "" : MedicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        MedicalInsurance = medicalInsurance;
    }

    public String getSocialInsuranceNumber() {
        return SocialInsuranceNumber == null ? "" : SocialInsuranceNumber;
    }

    public void setSocialInsuranceNumber(String socialInsuranceNumber) {
        SocialInsuranceNumber = socialInsuranceNumber;
    }

    public String getContactName() {
        return ContactName == null ? "" : ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactTelephoneNumber() {
        return ContactTelephoneNumber == null ? "" : ContactTelephoneNumber;
    }

    public void setContactTelephoneNumber(String contactTelephoneNumber) {
        ContactTelephoneNumber = contactTelephoneNumber;
    }

    public String getResearchPerson() {
        return ResearchPerson == null ? "" : ResearchPerson;
    }

    public void setResearchPerson(String researchPerson) {
        ResearchPerson = researchPerson;
    }

    public String getResearchDate() {
        return ResearchDate == null ? "" : ResearchDate;
    }

    public void setResearchDate(String researchDate) {
        ResearchDate = researchDate;
    }

    /**
     * Unlike the neighbouring getters, this one returns null when the relation was never set.
     */
    public String getRelationshipHouseholder() {
        return RelationshipHouseholder;
    }

    public void setRelationshipHouseholder(String relationshipHouseholder) {
        RelationshipHouseholder = relationshipHouseholder;
    }

    /**
     * The accessor pair is named isHouseholder/setHouseholder, so the JavaBeans property is
     * "householder" even though the field is IsHouseholder.
     */
    public boolean isHouseholder() {
        return IsHouseholder;
    }

    public void setHouseholder(boolean householder) {
        IsHouseholder = householder;
    }

    public boolean isFamilyInfoCreated() {
        return FamilyInfoCreated;
    }

    public void setFamilyInfoCreated(boolean familyInfoCreated) {
        FamilyInfoCreated = familyInfoCreated;
    }

    public boolean isPersonalInfoCreated() {
        return PersonalInfoCreated;
    }

    public void setPersonalInfoCreated(boolean personalInfoCreated) {
        PersonalInfoCreated = personalInfoCreated;
    }

    public boolean isDoctorContracted() {
        return DoctorContracted;
    }

    public void setDoctorContracted(boolean doctorContracted) {
        DoctorContracted = doctorContracted;
    }

    /**
     * Returns the Address object itself, so changes made through it show up in this instance; it
     * is null until setAddress is called.
     */
    public Address getAddress() {
        return Address;
    }

    public void setAddress(Address address) {
        Address = address;
    }

    public String getPortrait() {
        return Portrait==null?"":Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    /**
     * The password is held and returned as a plain String and is included whenever the object is
     * serialized.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String sessionKey) {
        SessionKey = sessionKey;
    }

    public String getLastLogin() {
        return LastLogin;
    }

    public void setLastLogin(String lastLogin) {
        LastLogin = lastLogin;
    }

    /**
     * Email is a separate field from EmailAdress, and neither setter updates the other; unlike
     * getEmailAdress, this getter returns null when unset.
     */
    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }
}
