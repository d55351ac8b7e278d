/*
 * Checks the holders by reflection: every declared field is a public static final int, values rise
 * strictly in alphabetical field order, one named run in e_2 rises by exactly one per name, and
 * each holder's values lie entirely above the previous holder's.
 */
package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IntSummaryStatistics;
import java.util.List;
import org.junit.Test;

/** The rules the holders' comments state, which a caller compiled against them relies on. */
public class HoldersTest {
    /**
     * The list order is the order the range check compares, each entry against the one before it.
     */
    private static final List<Class<?>> HOLDERS = List.of(e_2.class, g_2.class, h_2.class);

    private static Field[] sortedByName(Class<?> holder) {
        Field[] fields = holder.getDeclaredFields();
        // getDeclaredFields promises no order, so sorting is what makes neighbouring indexes mean
        // alphabetical neighbours.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        return fields;
    }

    private static int value(Field field) throws IllegalAccessException {
        // The null receiver works because the fields are static.
        return field.getInt(null);
    }

    private static IntSummaryStatistics stats(Class<?> holder) throws IllegalAccessException {
        IntSummaryStatistics stats = new IntSummaryStatistics();
        // An empty holder keeps min at Integer.MAX_VALUE and max at Integer.MIN_VALUE, so it
        // passes the range check on either side.
        for (Field field : holder.getDeclaredFields()) {
            stats.accept(value(field));
        }
        return stats;
    }

    @Test
    public void everyFieldIsPublicStaticFinalInt() {
        // Masking keeps only these three bits, so other modifiers don't fail the check.
        int wanted = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getDeclaredFields()) {
                String name = holder.getSimpleName() + "." + field.getName();
                assertEquals(name, wanted, field.getModifiers() & wanted);
                assertEquals(name, int.class, field.getType());
            }
        }
    }

    @Test
    public void valuesRiseStrictlyInNameOrder() throws IllegalAccessException {
        for (Class<?> holder : HOLDERS) {
            Field[] fields = sortedByName(holder);
            // Equal neighbouring values fail too, so duplicates are rejected.
            for (int i = 1; i < fields.length; i++) {
                assertTrue(holder.getSimpleName() + "." + fields[i].getName(),
                        value(fields[i]) > value(fields[i - 1]));
            }
        }
    }

    @Test
    public void firstRunOfE2RisesByOnePerName() throws Exception {
        List<Field> fields = Arrays.asList(sortedByName(e_2.class));
        int first = fields.indexOf(e_2.class.getField("abc_ab_share_pack_mtrl_alpha"));
        int last = fields.indexOf(e_2.class.getField("abc_vector_test"));
        // A difference of 78 indexes spans 79 names, so abc_vector_test must be exactly 78 above
        // abc_ab_share_pack_mtrl_alpha.
        assertEquals(78, last - first);
        for (int i = first + 1; i <= last; i++) {
            assertEquals(fields.get(i).getName(), value(fields.get(i - 1)) + 1, value(fields.get(i)));
        }
    }

    @Test
    public void eachHolderLiesWhollyBelowTheNext() throws IllegalAccessException {
        // Comparing adjacent pairs is enough: e_2 below g_2 and g_2 below h_2 puts e_2 below h_2.
        for (int h = 1; h < HOLDERS.size(); h++) {
            assertTrue(HOLDERS.get(h).getSimpleName() + " starts above the holder before it",
                    stats(HOLDERS.get(h)).getMin() > stats(HOLDERS.get(h - 1)).getMax());
        }
    }
}
