/*
 * Declares an empty class with no members.
 */
package com.telvotor.medbasic.util;

public class PermissionUtils {

}
