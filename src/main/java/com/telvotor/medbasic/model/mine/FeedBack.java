/*
 * Feedback record whose person id, numeric type, time string, text and contact string can be set
 * but not read back through the class.
 */
package com.telvotor.medbasic.model.mine;

/**
 * 意见反馈
 */
public class FeedBack {
    private int PersonId;
    private int Type;
    private String Time;
    private String Content;
    // 联系方式
    private String Contract;

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setContract(String contract) {
        Contract = contract;
    }
}
