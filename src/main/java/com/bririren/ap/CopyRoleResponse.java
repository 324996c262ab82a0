/*
 * Declares CopyRoleResponse as a public class with no fields, methods or annotations.
 */
package com.bririren.ap;

public class CopyRoleResponse {
}
