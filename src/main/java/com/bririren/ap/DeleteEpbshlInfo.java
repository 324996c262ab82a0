package com.bririren.ap;

public class DeleteEpbshlInfo {
}
