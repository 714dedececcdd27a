// Stand-in for the permission-request library com.yanzhenjie.permission, whose served version lacks the API this code calls: only the members this app calls.
package com.yanzhenjie.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method called with the denied permissions (a List<String>) for the request code. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionNo {
    int value();
}
