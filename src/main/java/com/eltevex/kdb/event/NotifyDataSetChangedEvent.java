/*
 * Carries no data; its class alone is the signal to receivers.
 */
package com.eltevex.kdb.event;

public class NotifyDataSetChangedEvent {
}
