/*
 * Reads, writes and invokes fields and methods through reflection, including private ones. Each
 * helper looks up a member declared directly on clazz, makes it accessible and catches any
 * exception, logging its stack trace as a warning, so a failure shows only as a null result or an
 * unchanged field.
 */
package com.elleto.o2oautozibutler.utils.Floating;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     @desc: 反射工具
 * </pre>
 */
public class AppFloatingReflectionUtils {
    private static final String TAG = AppFloatingReflectionUtils.class.getName();

    /**
     * 使用反射获取字段的值
     */
    public static Object getFieldValue(Class<?> clazz, String fieldName, Object target) {
        Object result = null;
        try {
            // getDeclaredField does not search superclasses, so clazz must be the declaring class;
            // for a static field the target argument is ignored.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object valueString = field.get(target);
            result = valueString;
        } catch (Exception e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    /**
     * 使用反射设置字段的值
     */
    public static void setFieldValue(Class<?> clazz, String fieldName, Object target, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 使用反射调用方法并获取返回值
     */
    public static Object invokeMethod(Class<?> clazz, String methodName, Class<?>[] paramesClasses, Object receiver, Object... parames) {
        Object result = null;
        try {
            // paramesClasses must match the declared parameter types exactly; a null result can
            // mean a void method, a null return or a caught failure.
            Method method = clazz.getDeclaredMethod(methodName, paramesClasses);
            method.setAccessible(true);
            result = method.invoke(receiver, parames);
        } catch (Exception e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }
        return result;
    }
}
