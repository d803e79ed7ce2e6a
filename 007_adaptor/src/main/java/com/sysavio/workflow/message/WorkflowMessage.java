package com.sysavio.workflow.message;

import com.sysavio.workflow.comm.HTTPDevice;

/**
 * A WPCL message to the workflow engine: its kind (message UID), type, source (the endpoint
 * replies go to), an optional command and the payload values. toXML gives the text sent.
 */
public class WorkflowMessage implements IMessage
{
    public enum MessageType
    {
        control, notification, nack
    }

    private IMessageUID messageUID;
    private MessageType type;
    private HTTPDevice source;
    private WPCLCommand command;
    private WorkflowPayload payload = new WorkflowPayload();

    public WorkflowMessage(IMessageUID messageUID, MessageType type)
    {
        this.messageUID = messageUID;
        this.type = type;
    }

    public IMessageUID getMessageUID()
    {
        return messageUID;
    }

    public MessageType getType()
    {
        return type;
    }

    public void setType(MessageType type)
    {
        this.type = type;
    }

    public HTTPDevice getSource()
    {
        return source;
    }

    public void setSource(HTTPDevice source)
    {
        this.source = source;
    }

    public WPCLCommand getCommand()
    {
        return command;
    }

    public void setCommand(WPCLCommand command)
    {
        this.command = command;
    }

    public WorkflowPayload getPayload()
    {
        return payload;
    }

    public void setPayload(WorkflowPayload payload)
    {
        this.payload = payload;
    }

    public void putValue(String name, String value)
    {
        payload.putValue(name, value);
    }

    public IAttachment getAttachment()
    {
        return null;
    }

    public String toXML()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<message uid=\"").append(WorkflowPayload.escape(String.valueOf(messageUID)))
          .append("\" type=\"").append(type).append("\"");
        if (source != null)
            sb.append(" source=\"").append(WorkflowPayload.escape(source.getUrl())).append("\"");
        sb.append(">");
        if (command != null)
            sb.append(command.toXML());
        sb.append(payload.getContent());
        return sb.append("</message>").toString();
    }

    public String toString()
    {
        return toXML();
    }
}
