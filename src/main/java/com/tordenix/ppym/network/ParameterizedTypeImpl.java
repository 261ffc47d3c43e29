/*
 * Describes a generic type such as List<String> from parts chosen at run time, so it can be passed
 * wherever a java.lang.reflect.Type is expected. equals accepts any ParameterizedType and compares
 * the raw type, owner and arguments. Together with the matching hashCode, this lets an instance
 * stand in for an equal type obtained by reflection.
 */
package com.tordenix.ppym.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A ParameterizedType built at run time, e.g. Observable&lt;T&gt; or List&lt;E&gt;, for Gson and
 * Retrofit lookups.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type[] actualTypeArguments;
    private final Type ownerType;
    private final Type rawType;

    public ParameterizedTypeImpl(Type[] actualTypeArguments, Type ownerType, Type rawType) {
        // The array is cloned on the way in and again in the getter, so no caller can change the
        // arguments after construction, and equals and hashCode stay stable.
        this.actualTypeArguments = actualTypeArguments.clone();
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) o;
        return Objects.equals(rawType, that.getRawType())
                && Objects.equals(ownerType, that.getOwnerType())
                && Arrays.equals(actualTypeArguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // XOR of the three parts; a null owner contributes 0.
        return Arrays.hashCode(actualTypeArguments) ^ Objects.hashCode(ownerType) ^ Objects.hashCode(rawType);
    }

    @Override
    public String toString() {
        // Example: raw List.class with arguments String and Integer prints
        // java.util.List<java.lang.String, java.lang.Integer>; with no arguments, only the raw
        // name is printed.
        StringBuilder sb = new StringBuilder(rawType.getTypeName());
        if (actualTypeArguments.length > 0) {
            sb.append('<');
            for (int i = 0; i < actualTypeArguments.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(actualTypeArguments[i].getTypeName());
            }
            sb.append('>');
        }
        return sb.toString();
    }
}
