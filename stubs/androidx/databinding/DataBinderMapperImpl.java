// Stand-in for the mapper the data-binding compiler normally generates into each app: it merges the app's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beltevel.hotspeed.phone.DataBinderMapperImpl());
    }
}
