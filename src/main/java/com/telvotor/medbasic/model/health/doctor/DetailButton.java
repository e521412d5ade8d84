/*
 * Serializable holder for a button's label text, a method string and a Param, so that a Doctor
 * carrying one can itself be serialized.
 */
package com.telvotor.medbasic.model.health.doctor;

import java.io.Serializable;

public class DetailButton implements Serializable {

    private String Text;
    private String Method;
    private Param Par;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public Param getPar() {
        return Par;
    }

    public void setPar(Param par) {
        Par = par;
    }
}
