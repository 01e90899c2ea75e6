/*
 * Constant names mix cases, so valueOf needs exact spelling, e.g. Add.
 */
package com.mellano.fuse.common.apiinvoker.type;

public enum ContactAction {
 invite, confirm, reject, Add, Edit, Delete
}
