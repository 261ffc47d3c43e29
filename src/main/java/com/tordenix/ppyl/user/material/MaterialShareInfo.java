package com.tordenix.ppyl.user.material;

/**
 * Reply of the material share-poster call. No screen makes that call yet, so no field is read.
 */
public class MaterialShareInfo {
}
