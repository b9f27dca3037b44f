/*
 * MiliControl acts on complete, error and close, and only logs the rest.
 */
package com.pritatec.sdk;

/**
 * The stages that a channel handler reports for one ad.
 */
public enum AdResult {
    create, loaded, open, complete, click, close, error, undefined
}
