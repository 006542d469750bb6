/*
 * Callback interface that delivers a picked category, as a plain string, to its implementer.
 */
package com.valsatix.wims.protocol;

public interface CategoryDelegate {

    void didPickCategory(String category);
}
