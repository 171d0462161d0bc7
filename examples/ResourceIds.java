import b.a.Drawable;
import b.a.Layout;
import b.a.Strings;
import java.lang.reflect.Field;

/**
 * Prints, for each argument, the field of that name or the field that holds that number among
 * Drawable, Layout and Strings. Run after the build:
 * java -cp target/classes examples/ResourceIds.java abc_tooltip 2131492891
 */
public class ResourceIds {
  public static void main(String[] args) throws IllegalAccessException {
    for (String arg : args) {
      System.out.println(find(arg));
    }
  }

  /** Returns "Class.field = id" for the field named or numbered by arg, or a line saying none. */
  private static String find(String arg) throws IllegalAccessException {
    // The first match wins. Ids never repeat across the classes, so this order matters only for a
    // name two classes share.
    for (Class<?> c : new Class<?>[] {Drawable.class, Layout.class, Strings.class}) {
      for (Field f : c.getFields()) {
        // The fields are static, so null serves as the receiver.
        int id = f.getInt(null);
        // A number matches only in plain decimal form, so "+5" or "05" names no field.
        if (f.getName().equals(arg) || Integer.toString(id).equals(arg)) {
          return c.getSimpleName() + "." + f.getName() + " = " + id;
        }
      }
    }
    return arg + " names no field";
  }
}
