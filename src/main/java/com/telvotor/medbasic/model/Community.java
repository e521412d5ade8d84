/*
 * Holds one community's data: numeric id, name, server address, street address, image field,
 * coordinates and contact phone. All of it is read-only, and no setter or constructor in the class
 * assigns it.
 */
package com.telvotor.medbasic.model;

/**
 * 社区
 */
public class Community {
    /**
     * Field names are kept with a leading capital, matching the other server-side models.
     */
    private int CommunityId;
    private String CommunityName;
    // 社区服务器地址，文件路径的前缀
    private String Url;
    private String Address;
    private String CommunityImgs;
    // 纬度
    private double LocationX;
    // 经度
    private double LocationY;
    // 联系电话
    private String Contract;

    public int getCommunityId() {
        return CommunityId;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public String getUrl() {
        return Url;
    }

    public String getAddress() {
        return Address;
    }

    public String getCommunityImgs() {
        return CommunityImgs;
    }

    public double getLocationX() {
        return LocationX;
    }

    public double getLocationY() {
        return LocationY;
    }

    public String getContract() {
        return Contract;
    }
}
