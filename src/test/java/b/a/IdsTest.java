package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Checks the rules in the comments of Drawable, Layout and Strings, and that their ids serve as
 * switch case labels.
 */
public class IdsTest {
  /** Each class with the first and last value its comments state. */
  private static final Object[][] RANGES = {
    {Drawable.class, 2131165190, 2131165404},
    {Layout.class, 2131492864, 2131492997},
    {Strings.class, 2131820550, 2131820736},
  };

  /**
   * In each class every field is a public static final int, and the values rise strictly in
   * declaration order from the stated first to the stated last value; across the three classes no
   * two fields share a value, so an id names a single field.
   */
  @Test
  public void valuesRiseInStatedRangesAndNeverRepeat() throws IllegalAccessException {
    Set<Integer> seen = new HashSet<>();
    for (Object[] range : RANGES) {
      Class<?> c = (Class<?>) range[0];
      // This relies on getDeclaredFields keeping declaration order, which the JDK does in practice
      // but does not promise.
      Field[] fields = c.getDeclaredFields();
      assertTrue(c.getSimpleName() + " has no fields", fields.length > 0);
      // Starting at MIN_VALUE lets the first field hold any value.
      int prev = Integer.MIN_VALUE;
      for (Field f : fields) {
        String name = c.getSimpleName() + "." + f.getName();
        int mods = f.getModifiers();
        assertTrue(name + " is not public static final",
            Modifier.isPublic(mods) && Modifier.isStatic(mods) && Modifier.isFinal(mods));
        assertEquals(name + " is not an int", int.class, f.getType());
        int value = f.getInt(null);
        assertTrue(name + " does not rise above the field before it", value > prev);
        // The seen set spans all three classes, so add returns false on a repeat from any of them.
        assertTrue(name + " shares its id with another class", seen.add(value));
        prev = value;
      }
      // RANGES holds boxed Integers and the int is boxed too, so equals compares values.
      assertEquals(c.getSimpleName() + " first value", range[1], fields[0].getInt(null));
      assertEquals(c.getSimpleName() + " last value", range[2], prev);
    }
  }

  /** A switch over fields of all three classes sends each id to its own branch. */
  @Test
  public void idsServeAsSwitchLabels() {
    assertEquals("drawable", kind(Drawable.abc_vector_test));
    assertEquals("layout", kind(Layout.abc_tooltip));
    assertEquals("string", kind(Strings.abc_search_hint));
    // One past an id must reach default, because labels match exact values.
    assertEquals("none", kind(Drawable.abc_vector_test + 1));
  }

  private static String kind(int id) {
    switch (id) {
      // Case labels must be compile-time constants, so this compiles only while the fields stay
      // final with constant initializers.
      case Drawable.abc_vector_test:
        return "drawable";
      case Layout.abc_tooltip:
        return "layout";
      case Strings.abc_search_hint:
        return "string";
      default:
        return "none";
    }
  }
}
