// Stand-in for the framework's bean copier, which no registry serves: hands on to Spring's.
package com.brasanor.cube.utils.bean;

import org.springframework.beans.BeanUtils;

public final class CubeBeanUtils {

    private CubeBeanUtils() {
    }

    public static void copyProperties(Object target, Object source) {
        BeanUtils.copyProperties(source, target);
    }
}
