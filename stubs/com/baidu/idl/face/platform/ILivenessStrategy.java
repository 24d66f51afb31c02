// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): the liveness strategy type (no member is called).
package com.baidu.idl.face.platform;

public interface ILivenessStrategy {
}
