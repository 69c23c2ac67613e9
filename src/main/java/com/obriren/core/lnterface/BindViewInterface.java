/*
 * Empty marker interface with no methods; implementing it only adds this type.
 */
package com.obriren.core.lnterface;

public interface BindViewInterface {
}
