package org.lanroria.usb.minhaes_igreja;

/**
 * Classe vazia ligada à geração das classes de viewbinding.
 */
public class DataBindingTriggerClass {
}
