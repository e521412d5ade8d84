package com.project.universal;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name kept as a string constant so code can refer to it.
         */
        public static final String JPUSH_MESSAGE="com.telvotor.medbasic.permission.JPUSH_MESSAGE";
    }
}
