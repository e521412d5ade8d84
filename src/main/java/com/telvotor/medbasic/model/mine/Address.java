/*
 * Stores a residential address split into province, city, district, town, street, room, postcode
 * and area code, plus a whole-line text. Being Serializable, it can be passed through Java
 * serialization, for example as an Intent extra.
 */
package com.telvotor.medbasic.model.mine;

import java.io.Serializable;

/**
 * 住址（个人、家庭的居住地址）。FullText 是显示用的整行地址。
 * The field names are the JSON keys of the server. The getters turn null into "", as in
 * PersonalInfo, so a missing part shows as empty text.
 */
public class Address implements Serializable {
    private String Province; //省
    private String City; //市
    private String District; //区县
    private String Town; //乡镇（街道）
    private String Street; //详细地址
    private String Room; //门牌号
    private String Postcode; //邮政编码
    private String AreaCode; //行政区划代码
    /**
     * FullText is stored on its own: changing the parts through their setters leaves it as it was,
     * so it can disagree with the parts until it is set again.
     */
    private String FullText; //完整地址

    public String getProvince() {
        return Province == null ? "" : Province;
    }

    /**
     * Null is stored as given, but the getter reports it as "". Example: after setProvince(null),
     * getProvince() returns "", so the getters cannot tell null from an empty string.
     */
    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City == null ? "" : City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District == null ? "" : District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getTown() {
        return Town == null ? "" : Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    public String getStreet() {
        return Street == null ? "" : Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getRoom() {
        return Room == null ? "" : Room;
    }

    public void setRoom(String room) {
        Room = room;
    }

    public String getPostcode() {
        return Postcode == null ? "" : Postcode;
    }

    public void setPostcode(String postcode) {
        Postcode = postcode;
    }

    /**
     * Area code is a string, so any leading zeros are kept.
     */
    public String getAreaCode() {
        return AreaCode == null ? "" : AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getFullText() {
        return FullText == null ? "" : FullText;
    }

    /**
     * Nothing here builds this text from the parts; callers assign it directly.
     */
    public void setFullText(String fullText) {
        FullText = fullText;
    }
}
