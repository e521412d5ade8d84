/*
 * Four states, RESET, PULL, LOADING and COMPLETE, declared in that order.
 */
package com.project.universal;

public enum State {
    RESET,
    PULL,
    LOADING,
    COMPLETE
}
