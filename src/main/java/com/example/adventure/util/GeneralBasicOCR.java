/*
 * Sends a base64-encoded image to the Tencent Cloud general basic OCR service in the ap-guangzhou
 * region. Returns the SDK response serialized back to a JSON string. Any TencentCloudSDKException
 * is logged and turned into a null result, so callers must check for null.
 */
package com.example.adventure.util;

import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.common.profile.HttpProfile;
import com.tencentcloudapi.ocr.v20181119.OcrClient;
import com.tencentcloudapi.ocr.v20181119.models.GeneralBasicOCRRequest;
import com.tencentcloudapi.ocr.v20181119.models.GeneralBasicOCRResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralBasicOCR{
    final static Logger logger = LoggerFactory.getLogger(GeneralBasicOCR.class);
    public static String send(String params) {
        try {
            Credential cred = new Credential("YOUR_SECRET_ID", "YOUR_SECRET_KEY");

            HttpProfile httpProfile = new HttpProfile();
            httpProfile.setEndpoint("ocr.tencentcloudapi.com");

            ClientProfile clientProfile = new ClientProfile();
            clientProfile.setHttpProfile(httpProfile);

            // A new client is built on every call; nothing is cached between requests.
            OcrClient client = new OcrClient(cred, "ap-guangzhou", clientProfile);

            // The argument is placed unescaped inside a JSON string, so it must be bare base64
            // text without quotes or backslashes.
            params = "{\"ImageBase64\":\""+params+"\"}";
            GeneralBasicOCRRequest req = GeneralBasicOCRRequest.fromJsonString(params, GeneralBasicOCRRequest.class);

            GeneralBasicOCRResponse resp = client.GeneralBasicOCR(req);

            // toJsonString is a static serializer inherited from the SDK model base, so it accepts
            // the response object.
            return GeneralBasicOCRRequest.toJsonString(resp);
        } catch (TencentCloudSDKException e) {
            logger.error(e.getMessage());
        }
        return  null;
    }
}
