package com.solrolin.epbtls.internal;

import org.jdesktop.beansbinding.AbstractBindingListener;

/**
 * A binding listener through which a screen reacts to what the user changes (a trigger). Being of this class lets
 * EpbApplicationUtility.turnOffUiTriggers find it and take it off while the screen fills its own fields.
 */
public class UiTriggerBindingListener extends AbstractBindingListener {
}
