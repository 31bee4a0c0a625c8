package de.com.fenvario.hada.agent;

import com.quest.glue.api.services.ASPService3;

/**
 * Reads the agent's properties from the host; each getter gives the text of one property, or null
 * when it is unset.
 */
public class hadaSogetiAgentPropertyWrapper {
    private final ASPService3 mAspService;

    public hadaSogetiAgentPropertyWrapper(ASPService3 aAspService) {
        mAspService = aAspService;
    }

    public String getUrl() {
        return mAspService.getString("url");
    }

    public String getUsername() {
        return mAspService.getString("username");
    }

    public String getPassword() {
        return mAspService.getString("password");
    }

    public String getTruststorFile() {
        return mAspService.getString("truststorFile");
    }

    public String getTruststorePassword() {
        return mAspService.getString("truststorePassword");
    }

    public String getAppl() {
        return mAspService.getString("appl");
    }

    public String getCollectionIntervalInMillis() {
        return mAspService.getString("collectionIntervalInMillis");
    }
}
