package org.lanroria.usb.minhaes_igreja;

/**
 * Refere-se a uma variável interna do data-binding.
 *
 */
public class BR {
    /**
     * The only constant in the class; being final, it always reads zero.
     */
    public static final int _all = 0;
}
