package androidx.databinding;

/**
 * Written as the data-binding generator would write it: DataBindingUtil creates this class by
 * name, and it hands every layout lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this registration no app layout finds a mapper, so every binding lookup for it
        // fails.
        addMapper(new com.ixdevia.microless.DataBinderMapperImpl());
    }
}
