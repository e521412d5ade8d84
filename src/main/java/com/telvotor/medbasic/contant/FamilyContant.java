package com.telvotor.medbasic.contant;

/**
 * 家庭病史常量列表
 */

public class FamilyContant {

    //创建人姓名
    public static final int CREATORNAME = 104;

    //地址
    public static final int ADDRESS = 105;

    //联系电话
    public static final int TELEPHONENUBER = 106;

    //档案审核
    public static final int REVIEWER = 107;

    //区域
    public static final int AREA = 108;
}
