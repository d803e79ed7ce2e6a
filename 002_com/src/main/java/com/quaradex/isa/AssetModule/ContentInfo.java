package com.quaradex.isa.AssetModule;

import com.quaradex.isa.ContentModule.Content;

/*************************************************************

 ContentInfo - Object for storing mapping of content name
               to content ref and store name for that
               content

 *************************************************************/
public class ContentInfo
{
    Content m_contentIOR;
    String m_contentName;
    String m_contentStoreName;

    public ContentInfo()
    {}

    public ContentInfo(Content cont, String contName, String contStoreName)

    {
        m_contentIOR=cont;
        m_contentName=contName;
        m_contentStoreName=contStoreName;
    }

}
