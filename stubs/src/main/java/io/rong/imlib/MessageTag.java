// Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (not served: the RongCloud SDK is not on
// Maven Central or Google's mirror). Names a message content class's type and its storage flags.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int ISPERSISTED = 1;
    int ISCOUNTED = 2;

    String value();

    int flag() default 0;
}
