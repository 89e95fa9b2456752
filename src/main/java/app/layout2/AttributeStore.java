package app.layout2;

public interface AttributeStore {

    void put(Object key, Object value);

    /**
     * Queries take String keys, while put accepts any Object key.
     */
    boolean contains(String key);

    Object lookup(String key);

    /**
     * 密度
     */
    void setDensity(Float newDensity);


    Object get();

}
