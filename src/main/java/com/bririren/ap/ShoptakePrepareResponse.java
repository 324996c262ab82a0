/*
 * Declares a public class with no fields, methods or annotations.
 */
package com.bririren.ap;

public class ShoptakePrepareResponse {
}
