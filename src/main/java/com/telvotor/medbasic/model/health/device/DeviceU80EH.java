/*
 * Holds a family-linked device entry, keyed by IMEI, with two optional person slots and a remark,
 * on top of whatever Device supplies.
 */
package com.telvotor.medbasic.model.health.device;

import java.io.Serializable;

public class DeviceU80EH extends Device implements Serializable {
    /**
     * Being transient, this field is skipped by Java serialization and comes back as 0 after
     * deserialization.
     */
    private transient int Id;
    private int FamilyId;
    private String Imei;
    /**
     * Both user slots are Integer, so either can be null, unlike FamilyId, which defaults to 0.
     */
    private Integer User1Person;
    private Integer User2Person;
    private String Remark;

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public String getImei() {
        return Imei;
    }

    public void setImei(String imei) {
        Imei = imei;
    }

    public Integer getUser1Person() {
        return User1Person;
    }

    public void setUser1Person(Integer user1Person) {
        User1Person = user1Person;
    }

    public Integer getUser2Person() {
        return User2Person;
    }

    public void setUser2Person(Integer user2Person) {
        User2Person = user2Person;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
