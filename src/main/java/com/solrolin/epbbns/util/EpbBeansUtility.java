package com.solrolin.epbbns.util;

import com.bririren.persistence.LocalPersistence;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Copies, clears and sets bean properties by name.
 */
public class EpbBeansUtility {

    /**
     * Copies every property the source can read and the target can write.
     *
     * @throws IllegalStateException when a property cannot be copied
     */
    public static void copyContent(Object source, Object target) {
        try {
            PropertyUtils.copyProperties(target, source);
        } catch (ReflectiveOperationException | IllegalArgumentException ex) {
            throw new IllegalStateException("cannot copy " + source.getClass().getName() + " to " + target.getClass().getName(), ex);
        }
    }

    /**
     * Copies the properties of the same name and a fitting type; the others are left as they are.
     */
    public static void tryToCopyContent(Object source, Object target) {
        for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(target)) {
            final String name = descriptor.getName();
            if (descriptor.getWriteMethod() == null || !PropertyUtils.isReadable(source, name)) {
                continue;
            }
            try {
                PropertyUtils.setProperty(target, name, PropertyUtils.getProperty(source, name));
            } catch (ReflectiveOperationException | RuntimeException ex) {
                // not copied: another type
            }
        }
    }

    /**
     * Sets every writable property that can hold null to null.
     */
    public static void eraseContent(Object bean) {
        for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(bean)) {
            if (descriptor.getWriteMethod() != null && !descriptor.getPropertyType().isPrimitive()) {
                try {
                    PropertyUtils.setProperty(bean, descriptor.getName(), null);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("cannot erase " + descriptor.getName(), ex);
                }
            }
        }
    }

    /**
     * Sets one property, converting the value to its type (a char or text to a Character, one number type to
     * another).
     */
    public static void inject(Object bean, String propertyName, Object value) {
        try {
            PropertyUtils.setProperty(bean, propertyName,
                    LocalPersistence.convert(value, PropertyUtils.getPropertyType(bean, propertyName)));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("cannot set " + propertyName, ex);
        }
    }

    /**
     * Sets one property: converted to its type as {@link #inject(Object, String, Object)} does, or without convert
     * the value as it is.
     */
    public static void inject(Object bean, String propertyName, Object value, boolean convert) {
        if (convert) {
            inject(bean, propertyName, value);
            return;
        }
        try {
            PropertyUtils.setProperty(bean, propertyName, value);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("cannot set " + propertyName, ex);
        }
    }
}
