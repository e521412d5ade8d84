/*
 * Holds a custom permission name as a string constant.
 */
package com.project.pickerview;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.telvotor.medbasic.permission.JPUSH_MESSAGE";
    }
}
