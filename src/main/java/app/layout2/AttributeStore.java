/*
 * Attribute store contract: put takes any Object key, while contains and lookup take Strings.
 */
package app.layout2;

public interface AttributeStore {

    void put(Object key, Object value);

    boolean contains(String key);

    Object lookup(String key);

    /**
     * Sets the density.
     */
    void setDensity(Float newDensity);


    Object get();

}
