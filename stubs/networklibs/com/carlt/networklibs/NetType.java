// Stand-in for networklibs (com.carlt.networklibs, not served by any registry): the network kinds
// handed to @NetWork methods. AUTO in an annotation means "any change".
package com.carlt.networklibs;

public enum NetType {
    AUTO, WIFI, CMNET, CMWAP, NONE
}
