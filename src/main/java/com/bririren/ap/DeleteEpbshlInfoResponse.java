package com.bririren.ap;

public class DeleteEpbshlInfoResponse {
}
