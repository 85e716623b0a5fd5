// Stand-in for droidux (not served): the annotation that marks a reducer class, under the name the
// app uses. It only marks; the store code is already written out in the app.
package info.izumin.android.droidux.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface a_2 {
}
