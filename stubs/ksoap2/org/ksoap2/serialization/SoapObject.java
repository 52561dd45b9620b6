// Small replacement for ksoap2 written for this project.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoapObject {
    private final String namespace, name;
    private final List<String> names = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final Set<String> attributes = new HashSet<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public int getPropertyCount() { return names.size(); }

    public String getPropertyName(int index) { return names.get(index); }

    public Object getProperty(int index) { return values.get(index); }

    public Object getProperty(String name) {
        int i = names.indexOf(name);
        if (i < 0) throw new RuntimeException("illegal property: " + name);
        return values.get(i);
    }

    /**
     * Only the attribute's name is kept; ksoap2's own addAttribute also takes a value, which this
     * stub has nowhere to store.
     */
    public void addAttribute(String name) { attributes.add(name); }

    public boolean hasAttribute(String name) { return attributes.contains(name); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(name == null ? "anyType" : name).append('{');
        for (int i = 0; i < names.size(); i++) b.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        return b.append('}').toString();
    }
}
