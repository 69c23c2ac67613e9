package com.obriren.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由说明，ARouterConfig 运行时经反射读取
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ARouterDes {
    String aRouterDes();

    TYPE aRouterType();

    /**
     * The code becomes ARouterModel's type, which ARouterUtil reads: 0 routes to routePurpose (the
     * page itself here), 1 and 2 are its web-page and toast types, any other value opens the page
     * as asked.
     */
    enum TYPE {
        ACTIVITY(0),
        FRAGMENT(3);

        private final int code;

        TYPE(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
